/*
 * Effect function for DisposableEffect that wraps the possibly null keyboard controller in a
 * SearchKeyboardDisposable. The scope argument is not used. The returned result is disposed when
 * the effect leaves composition or its keys change.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class SearchKeyboardDisposeEffect(
    private val keyboardController: SoftwareKeyboardController?
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        SearchKeyboardDisposable(keyboardController)
}
