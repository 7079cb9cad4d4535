/*
 * Composable wrapper that reads the content state's current value during composition and invokes
 * it, so a newly set content lambda is picked up.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class ScopeUpdater(private val currentContent: State<@Composable (() -> Unit)>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        currentContent.value.invoke()
    }

}
