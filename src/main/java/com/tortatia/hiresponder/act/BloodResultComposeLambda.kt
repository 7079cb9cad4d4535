package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Adapts act.renderBloodResult() to the raw (Composer, Int) form so it can be passed where that
 * signature is expected.
 */
class BloodResultComposeLambda(val act: BloodResultAct) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        act.renderBloodResult()
    }

    // A composable lambda takes the composer and the change flags as extra parameters.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
