/*
 * Keeps the activity, the view model and the default mask so that XingZuoYunshiResultAct.XingZuoUI
 * can be composed again with them.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.XingZuoYunshiResultActVM

class XingZuoYunshiRestartAction(
    private val act: XingZuoYunshiResultAct,
    private val vm: XingZuoYunshiResultActVM,
    private val argChanged: Int,
    private val argDefault: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(argComposer: Composer, argForce: Int) {
        // The stored change flags are passed on with the lowest bit set and are normalized by
        // updateChangedFlags.
        XingZuoYunshiResultAct.XingZuoUI(
            act, vm, argComposer,
            updateChangedFlags(argChanged or 1), argDefault
        )
    }
}
