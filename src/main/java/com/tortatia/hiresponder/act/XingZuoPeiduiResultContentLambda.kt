/*
 * Captures the activity, view model and change flags from one composition so XingZuoUI can be
 * called again through a two-argument Composer callback.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.XingZuoPeiduiResultActVM
import kotlin.jvm.internal.Lambda

/**
 * Re-runs XingZuoUI with the same arguments when its recompose scope is invalidated.
 */
class XingZuoPeiduiResultContentLambda(
    private val act: XingZuoPeiduiResultAct,
    private val vm: XingZuoPeiduiResultActVM,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Ignores p2 and reuses the captured changed flags with bit 0 set, which Compose reads as a
     * forced call, so the re-run body is not skipped.
     */
    override fun invoke(p1: Composer, p2: Int) {
        (@Composable { act.XingZuoUI(vm = vm) } as (Composer, Int) -> Unit)(
            p1,
            changed or 1
        )
    }
}
