/*
 * Hosts Compose content inside a dialog window. The view renders whatever composable is currently
 * stored in contentState, and it reports dialogWindow as its window through DialogWindowProvider.
 */
package com.tortatia.hiresponder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.DialogWindowProvider

@SuppressLint("ViewConstructor")
internal class BottomSheetDialogLayout(
    context: Context,
    val dialogWindow: Window
) : AbstractComposeView(context, null, 0), DialogWindowProvider {

    /**
     * Returned by shouldCreateCompositionOnAttachedToWindow, so the view builds no composition on
     * attach until a caller has set its content and turned this on.
     */
    var createCompositionOnAttach = false
    val contentState: MutableState<@Composable () -> Unit> = mutableStateOf({})

    @Composable
    override fun Content() {
        contentState.value()
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = createCompositionOnAttach

    override val window: Window
        get() = dialogWindow
}
