/*
 * Restart callback that calls fm.VipTypeItem again with the captured item, vm and default value,
 * using the composer it is given.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.vm.VipFMVM

class VipTypeItemRecompose(
    val fm: VipFM,
    val vipTypeItem: ConfigBean.VipType.Config,
    val vm: VipFMVM,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // OR-ing 1 into the saved changed flags forces the item to recompose instead of skipping.
        fm.VipTypeItem(vipTypeItem, vm, composer, updateChangedFlags(changed or 1), default)
    }
}
