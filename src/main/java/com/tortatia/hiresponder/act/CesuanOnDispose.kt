/*
 * Cancels the given coroutine scope when its DisposableEffect is disposed, but only if
 * enabledState holds true at that moment; the flag is read then, not when this object was created.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CesuanOnDispose(
    private val enabledState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
) : DisposableEffectResult {
    override fun dispose() {
        if (enabledState.value) {
            coroutineScope.cancel()
        }
    }
}
