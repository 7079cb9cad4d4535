/*
 * Shows content in a bottom sheet dialog from a composable. BottomSheetDialog builds one
 * BottomSheetDialogWrapper per view and density and wires its dialogView into the caller's
 * composition. It keeps the callbacks and properties current after every recomposition, and it
 * dismisses and disposes the dialog when it leaves the composition. BottomSheetDialogLayout is a
 * plain Layout using MaxSizeMeasurePolicy.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView

val scrimColor: Color = Color(0.0f, 0.0f, 0.0f, 0.3f)

val sharedLambda = MultiLambda.instance

@Composable
fun BottomSheetDialog(
    onDismissRequest: Function0<Unit>,
    dialogProperties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionContext = rememberCompositionContext()
    // Held as state so the dialog, which is built once, always composes the latest content lambda
    // without being recreated.
    val currentContent = rememberUpdatedState(content)
    // Saved across recreation, so the dialog keeps the same id.
    val dialogId = rememberSaveable(init = RandomUuidProvider.instance)
    // Keyed only on view and density. Changes to the other parameters reach the existing dialog
    // through updateParameters instead of rebuilding it.
    val dialog = remember(view, density) {
        BottomSheetDialogWrapper(
            onDismissRequest = onDismissRequest,
            properties = dialogProperties,
            composeView = view,
            layoutDirection = layoutDirection,
            density = density,
            dialogId = dialogId
        ).apply {
            dialogView.apply {
                // The parent context is set before createComposition, so the dialog content
                // inherits the caller's composition locals.
                setParentCompositionContext(compositionContext)
                contentState.value = {
                    SheetScrollableContainer { currentContent.value() }
                }
                createCompositionOnAttach = true
                createComposition()
            }

        }
    }

    DisposableEffect(dialog) {
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }

    SideEffect {
        dialog.updateParameters(
            onDismissRequest = onDismissRequest,
            properties = dialogProperties,
            layoutDirection = layoutDirection
        )
    }
}

@Composable
fun BottomSheetDialogLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = MaxSizeMeasurePolicy.instance
    )
}
