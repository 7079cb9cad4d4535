/*
 * A no-argument action that calls the activity's callSuperOnBackPressed.
 */
package com.tortatia.hiresponder.act

class KeyboardChatSendAction(private val act: KeyboardChatDmAct) : () -> Unit {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}
