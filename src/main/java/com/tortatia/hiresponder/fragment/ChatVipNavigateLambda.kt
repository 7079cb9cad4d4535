/*
 * Opens VipAct each time it is invoked; the Int argument is ignored, even when it is null.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.act.VipAct

class ChatVipNavigateLambda(private val fm:ChatFM):(Int?)->Unit{

    override fun invoke(p1:Int?) {
        fm.openActivity(VipAct::class.java)
    }
}
