package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU

// Stores the selected province index and logs the current selection
internal class RegionSelectedAction(
    private val pcode: MutableIntState,
    private val ccode: MutableIntState,
    private val vcode: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Only the province index changes; ccode and vcode keep their old values.
        pcode.intValue = code
        LogU.d("省市区", "省" + pcode.intValue + " 市" + ccode.intValue + " 区" + vcode.intValue)
    }
}
