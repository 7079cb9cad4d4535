/*
 * Stores an act, a view model and two ints, and on each invoke calls the act's cangTouUI with that
 * act and view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import kotlin.jvm.internal.Lambda

class CangTouShiResultComposable(
    private val act: CangTouShiResultAct,
    private val vm: CangTouShiResultActVM,
    private val `$changed`: Int,
    private val `$default`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The int argument is ignored, and $changed is passed with bit 0 set, so 4 becomes 5.
     */
    override fun invoke(composer: Composer, i: Int) {
        (@Composable { act.cangTouUI(act, vm) } as (Composer, Int) -> Unit)(composer, `$changed` or 1)
    }
}
