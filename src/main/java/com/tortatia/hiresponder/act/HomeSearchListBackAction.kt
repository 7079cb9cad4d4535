/*
 * Callback that forwards a tap to the activity's onBackPressed.
 */
package com.tortatia.hiresponder.act

class HomeSearchListBackAction(private val activity: HomeSearchListAct) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }

}
