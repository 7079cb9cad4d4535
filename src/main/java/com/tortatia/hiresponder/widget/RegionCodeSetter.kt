/*
 * A region-code callback that writes the received code into vcode and then logs pcode, ccode and
 * vcode together.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU

internal class RegionCodeSetter(
    private val vcode: MutableIntState,
    private val pcode: MutableIntState,
    private val ccode: MutableIntState,
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        // This write comes before logging, so the log shows the new vcode next to the current
        // pcode and ccode.
        vcode.intValue = code

        LogU.d(
            "省市区",
            "省${pcode.intValue} 市${ccode.intValue} 区${vcode.intValue}"
        )
    }

}
