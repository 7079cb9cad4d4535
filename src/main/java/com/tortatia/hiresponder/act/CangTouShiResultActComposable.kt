/*
 * Holds the content strings, view model and change flags given at construction, so that
 * CangTouShiResultAct.contentView can be called again with them as a (Composer, Int) function.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.CangTouShiResultActVM

class CangTouShiResultActComposable(
    private val act: CangTouShiResultAct,
    private val contentShi: String,
    private val contentOri: String,
    private val vm: CangTouShiResultActVM,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, default: Int) {
        // The low bit of changed is set before it goes through updateChangedFlags, and changed1 is
        // passed on as is.
        act.contentView(
            contentShi,
            contentOri,
            vm,
            composer,
            updateChangedFlags(changed or 0x1),
            changed1
        )
    }
}
