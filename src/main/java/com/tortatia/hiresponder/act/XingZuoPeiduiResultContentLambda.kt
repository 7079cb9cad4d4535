/*
 * Wraps a call to XingZuoUI so it can be re-invoked with its original activity, view model and
 * default flags, taking a fresh Composer each time.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the lowest bit of changed forces the body to run instead of being skipped.
        act.XingZuoUI(
            vm = vm,
            p1,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
