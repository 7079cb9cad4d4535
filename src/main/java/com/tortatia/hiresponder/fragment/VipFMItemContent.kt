/*
 * Wraps one VIP plan entry as a callable composable that forwards the entry and view model to the
 * fragment's vipTypeItem.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.vm.VipFMVM

class VipFMItemContent(
    private val fm: VipFM,
    private val vipTypeItem: ConfigBean.VipType.Config,
    private val vm: VipFMVM
) {

    @Composable
    operator fun invoke() {
        fm.vipTypeItem(vipTypeItem, vm)
    }
}
