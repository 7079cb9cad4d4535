/*
 * Supplies the setup block for a Compose DisposableEffect. Invoking it does no work on entry and
 * only returns a CesuanOnDispose that holds the shared isDispose flag and anmiscope. Compose calls
 * that result's dispose when the effect leaves the composition.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class AnalysePageDisposeEffect(
    private val isDispose: MutableState<Boolean>,
    private val anmiscope: CoroutineScope
) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return CesuanOnDispose(isDispose, anmiscope)
    }

}
