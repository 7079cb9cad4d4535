/*
 * Lets a caller holding a Composer re-run XingZuoUI for the stored activity and view model, as a
 * plain two-argument function.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.tortatia.hiresponder.vm.XingZuoYunshiResultActVM

class XingZuoYunshiRestartAction(
    private val act: XingZuoYunshiResultAct,
    private val vm: XingZuoYunshiResultActVM,
    private val argChanged: Int,
    private val argDefault: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(argComposer: Composer, argForce: Int) {
        (@Composable { act.XingZuoUI(vm) } as (Composer, Int) -> Unit)(
            argComposer,
            argChanged or 1
        )
    }
}
