/*
 * Gates a copy action on VIP status. VIP users run the wrapped click and see a success toast, and
 * everyone else is sent to VipAct.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.showToast

internal class VipCheckedCopyAction(
    private val click: Function0<Unit>,
    private val act: TuWeiQingHuaAct): Function0<Unit> {

    override fun invoke() {
        if (App.isVip) {
            click()
            showToast("复制成功" )
        }else{

            act.openActivity( VipAct::class.java)

        }
    }
}
