/*
 * Opens the VIP screen from MyFM, but only when the user is not already a VIP.
 */
package com.tortatia.hiresponder.frm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.VipAct

class OpenVipAction(private val fm: MyFM) : Function0<Unit> {
    override fun invoke() {
        if (!App.isVip) fm.startAct(VipAct::class.java)
    }
}
