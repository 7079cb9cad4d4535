/*
 * Wraps a stored activity and view model in a two-argument composable callback that draws the
 * screen through act.cangTouUI.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import kotlin.jvm.internal.Lambda

class CangTouShiResultContentLambda(
    private val act: CangTouShiResultAct,
    private val vm: CangTouShiResultActVM,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The stored changed value, with its lowest bit forced on, is
     * passed instead: 0 becomes 1 and 6 becomes 7.
     */
    override fun invoke(composer: Composer, flags: Int) {
        (@Composable { act.cangTouUI(act, vm) } as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
