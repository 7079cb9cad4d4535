/*
 * Suspend block that announces a session count refresh. It first posts a BaseEvent on the default
 * EventBus, then sends a broadcast with a fixed action.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.vm.FmMyVM
import kotlinx.coroutines.CoroutineScope

class MyFMKeyboardRefresh(
    private val fm: MyFM,
    private val vm: FmMyVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The count is read when the block runs, so subscribers get the value at that moment, not
        // at construction.
        org.greenrobot.eventbus.EventBus.getDefault().post(BaseEvent(vm.sessionCount.intValue))
        val intent = Intent("com.tortatia.ACTION_REFERSHY_INPUTKEYBOARD")
        // A detached fragment has a null context, so the broadcast is skipped while the event
        // above is still posted.
        fm.context?.sendBroadcast(intent)
    }
}
