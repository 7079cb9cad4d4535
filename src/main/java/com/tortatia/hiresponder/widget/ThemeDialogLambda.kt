/*
 * Captures the dismiss and confirm callbacks, a theme colour and the defs index. When invoked, it
 * renders RegionPickerDialog with them in that order.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.tortatia.hiresponder.act.CityAddressIndex

internal class ThemeDialogLambda(
    private val onDismiss: () -> Unit,
    private val onConfirm: (String, String, String, CityAddressIndex) -> Unit,
    private val themeColor: Color,
    private val defs: CityAddressIndex
) {

    @Composable
    operator fun invoke() {
        RegionPickerDialog(onDismiss, onConfirm, themeColor, defs)
    }
}
