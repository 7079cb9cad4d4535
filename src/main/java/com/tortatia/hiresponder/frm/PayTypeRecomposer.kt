/*
 * Content lambda that redraws one payment option by calling VipFM.PayTypeItem with the stored
 * type, view model and default mask.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.VipFMVM

class PayTypeRecomposer(private val fm: VipFM,private val payType:String,private val vm:VipFMVM,private val flags:Int,private val defaultMask:Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags with bit 0x1 set are used
        // instead.
        fm.PayTypeItem(payType,vm,composer,updateChangedFlags(flags or 0x1),defaultMask)
    }
}
