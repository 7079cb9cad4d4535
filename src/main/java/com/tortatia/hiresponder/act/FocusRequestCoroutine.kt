/*
 * Suspending step that asks the given FocusRequester to take focus.
 */
package com.tortatia.hiresponder.act

import androidx.compose.ui.focus.FocusRequester

internal suspend fun  focusRequestCoroutine1(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
