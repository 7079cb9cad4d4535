/*
 * Passes the latest dismiss callback, properties and layout direction into an existing
 * BottomSheetDialogWrapper through update; it does not show the dialog.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.ui.unit.LayoutDirection

internal class ShowDialogAction(
    private val dialog: BottomSheetDialogWrapper,
    private val onDismissRequest: () -> Unit,
    private val properties: BottomSheetDialogProperties,
    private val layoutDirection: LayoutDirection
) : () -> Unit {

    override fun invoke() {
        dialog.update(onDismissRequest, properties, layoutDirection)
    }
}
