/*
 * A composable wrapper that renders the activity's main UI through renderMainUi.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

class PeiduiInitLambda(
    private val act: PeiduiAct
) {
    @Composable
    operator fun invoke() {
        act.renderMainUi()
    }

}
