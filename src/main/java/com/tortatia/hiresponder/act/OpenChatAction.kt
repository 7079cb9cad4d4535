/*
 * A no-argument action that opens ChatAct through the given search list activity.
 */
package com.tortatia.hiresponder.act

class OpenChatAction(private val act: HomeSearchListAct) : () -> Unit {
    override fun invoke() {
        act.openActivity(ChatAct::class.java)
    }
}
