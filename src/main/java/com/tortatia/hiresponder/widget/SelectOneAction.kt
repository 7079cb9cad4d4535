/*
 * A click action that sets the shared gongnongli state to 1.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState

internal class SelectOneAction(
    private val gongnongli: MutableIntState
) : () -> Unit {

    override fun invoke() {
        gongnongli.intValue = 1
    }
}
