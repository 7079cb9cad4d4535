/*
 * Holds the dp value and change flags from the first call, and invoke replays them on each later
 * recomposition.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart scope that recomposes VerticalSpacer with its captured arguments.
class CustomSwitchPreviewContent(
    internal val dp: Float,
    internal val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored. The stored flags, with the low bit set, go through
        // updateChangedFlags before reaching VerticalSpacer.
        VerticalSpacer(dp, composer, updateChangedFlags(changed or 1))
    }
}
