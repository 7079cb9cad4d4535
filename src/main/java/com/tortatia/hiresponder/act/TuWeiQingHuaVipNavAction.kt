/*
 * Opens VipAct through the activity; the Int argument is ignored.
 */
package com.tortatia.hiresponder.act

class TuWeiQingHuaVipNavAction(private val activity: TuWeiQingHuaAct) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.startAct(VipAct::class.java)
    }

}
