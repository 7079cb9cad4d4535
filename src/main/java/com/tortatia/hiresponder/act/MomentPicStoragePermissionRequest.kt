/*
 * Zero-argument action that asks the held MomentPicAct for permission, passing request code 0 and
 * a fixed explanation text.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class MomentPicStoragePermissionRequest(private val act: MomentPicAct) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        act.requestPermission(
            0,
            "您当前使用的功能需要存储权限，目的是方便您选择文件后能正常的进行编辑和处理，若拒绝该权限将无法正常使用哦。"
        )
    }

}
