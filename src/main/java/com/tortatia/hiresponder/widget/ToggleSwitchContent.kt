/*
 * Captures every CustomSwitch argument so the switch can later be composed again through a
 * two-argument composable lambda. Colours are held as Long values and sizes as Float values, and
 * they are passed through in the same order without change.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Two change-flag words, changed and changed1, are kept because the call has more parameters than
 * one Compose flag word covers. defaultFlags travels with them.
 */
class ToggleSwitchContent(
    private val width: Float,
    private val height: Float,
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val checkedTrackColor: Long,
    private val uncheckedTrackColor: Long,
    private val checkedThumbColor: Long,
    private val thumbContent: (@Composable () -> Unit)?,
    private val gapBetweenThumbAndTrackEdge: Float,
    private val cornerSize: Float,
    private val thumbPadding: Float,
    private val thumbSize: Float,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Only the first flag word gets bit 0 set. The second word goes through updateChangedFlags
        // as it is, defaultFlags is passed unchanged, and the flags argument of invoke is ignored.
        CustomSwitch(
            width,
            height,
            checked,
            onCheckedChange,
            checkedTrackColor,
            uncheckedTrackColor,
            checkedThumbColor,
            thumbContent,
            gapBetweenThumbAndTrackEdge,
            cornerSize,
            thumbPadding,
            thumbSize,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags
        )
    }
}
