/*
 * Click handler that opens VipAct only when the user is not already VIP. Taps from VIP users do
 * nothing.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.VipAct

class MyVipClick(private val fm: MyFM) : () -> Unit {
    override fun invoke() {
        if (!App.isVip) {
            fm.startAct(VipAct::class.java)
        }
    }
}
