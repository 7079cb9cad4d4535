/*
 * Keeps the spacer height, modifier, change flags and default-argument mask from the first call,
 * so each invoke repeats that call.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart scope that recomposes VerticalSpacerWithModifier with its captured arguments.
class CustomSwitchPreviewWithModifierContent(
    internal val dp: Float,
    internal val modifier: Modifier,
    internal val changed: Int,
    internal val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // defaults is passed on as stored, so parameters left out of the first call keep their
        // default values. The runtime-supplied flags are not used.
        VerticalSpacerWithModifier(dp, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
