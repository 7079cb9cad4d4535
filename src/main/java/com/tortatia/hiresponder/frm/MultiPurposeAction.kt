/*
 * Click action that starts the pay manager's flow when no user is logged in and does nothing
 * otherwise.
 */
package com.tortatia.hiresponder.frm

import com.tortatia.hiresponder.App
import manager.PayManagerHolder

class MultiPurposeAction(private val index: Int) : Function0<Unit> {

    /**
     * Shared instances for indexes 0 to 4 let callers reuse one object per index instead of
     * allocating one on each use.
     */
    companion object{
        val ZERO = MultiPurposeAction(0)
        val ONE = MultiPurposeAction(1)
        val TWO = MultiPurposeAction(2)
        val THREE = MultiPurposeAction(3)
        val FOUR = MultiPurposeAction(4)
    }

    override fun invoke() {
        // Every branch, including else, runs the same login check, so any index, even one outside
        // 0 to 4, behaves the same way.
        when(index){
            0 -> {
                if (!App.isLogin) PayManagerHolder.getInstance().start()
            }
            1 -> {
                if (!App.isLogin) PayManagerHolder.getInstance().start()
            }
            2 -> {
                if (!App.isLogin) PayManagerHolder.getInstance().start()
            }
            3 -> {
                if (!App.isLogin) PayManagerHolder.getInstance().start()
            }
            else -> {
                if(!App.isLogin) PayManagerHolder.getInstance().start()
            }
        }
    }
}
