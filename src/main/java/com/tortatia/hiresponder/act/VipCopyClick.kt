/*
 * Copy click gated on App.isVip: VIP users run the copy action and then see a toast, and all other
 * users are sent to VipAct without copying.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.showToastIfValid

class VipCopyClick(val click: () -> Unit, val act: TuWeiQingHuaAct) : () -> Unit {
    override fun invoke() {
        if (App.isVip) {
            click.invoke()
            showToastIfValid("复制成功")
        } else {
            act.openActivity(VipAct::class.java)
        }
    }
}
