/*
 * Action that passes type 1 and a fixed explanation text to act.showPermissionTip.
 */
package com.tortatia.hiresponder.act

internal class  MomentPicStoragePermissionLambda(val act: MomentPicAct) : Function0<Unit> {
    override operator fun invoke() {
        val act = act
        val content = "您当前使用的功能需要存储权限，目的是方便您选择文件后能正常上传至服务器，若拒绝该权限将无法正常使用哦。"
        val type = 1
        act.showPermissionTip(type, content)
        return Unit
    }
}
