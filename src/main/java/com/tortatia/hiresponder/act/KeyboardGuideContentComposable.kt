/*
 * Composable entry that renders the given KeyboardGuideAct's KeyoardUI content.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

@Composable
fun KeyboardGuideContentComposable(act: KeyboardGuideAct) {
    act.KeyoardUI()
}
