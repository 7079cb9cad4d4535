/*
 * Opens VipAct from the held activity on every call and ignores the index argument.
 */
package com.tortatia.hiresponder.act

class NavigateToVipAction(private val act:TuWeiQingHuaAct) : (Int) -> Unit {
    override fun invoke(index: Int) {
        act.openActivity(VipAct::class.java)
    }

}
