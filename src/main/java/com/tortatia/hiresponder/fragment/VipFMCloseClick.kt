/*
 * Click handler that only forwards the tap to VipFM.onPayClick.
 */
package com.tortatia.hiresponder.fragment

class VipFMCloseClick(private val fm: VipFM) : () -> Unit {
    override fun invoke() {
        fm.onPayClick()
    }
}
