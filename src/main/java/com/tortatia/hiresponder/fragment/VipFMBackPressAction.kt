/*
 * Passes a back action to the fragment's host activity and does nothing when hostActivity is null.
 */
package com.tortatia.hiresponder.fragment

class VipFMBackPressAction(private val fm: VipFM):()->Unit{

    override fun invoke() {
        fm.hostActivity?.onBackPressed()
    }
}
