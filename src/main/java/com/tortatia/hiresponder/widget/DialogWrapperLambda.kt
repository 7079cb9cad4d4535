/*
 * Holds a dismiss callback, sheet properties and content, and when invoked renders them through
 * BottomSheetDialog in that argument order.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable

internal class DialogWrapperLambda(
    private val onDismissRequest: () -> Unit,
    private val properties: BottomSheetDialogProperties,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        BottomSheetDialog(onDismissRequest, properties, content)
    }
}
