/*
 * Composes sheet content inside SheetContainer.InterceptingBottomSheetDialogLayout. Its modifier
 * chain links Compose nested scrolling to the hosting View system, marks the area as vertically
 * scrollable and gives it dialog semantics for accessibility. The content itself is read from the
 * state through ScopeUpdater.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics

internal class SheetScrollableContainer(private val currentContent: State<@Composable (() -> Unit)>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // rememberScrollableState { it } reports each delta as fully consumed and keeps no offset,
        // so the area takes part in vertical scroll gestures without moving anything itself. The
        // nested-scroll interop connection is created through remember, so the same connection
        // stays in use across recompositions.
        SheetContainer.InterceptingBottomSheetDialogLayout(
            modifier = Modifier
                //处理 NestedScroll 协作（修复滚动）
                .nestedScroll(rememberNestedScrollInteropConnection())
                //处理手势（不处理事件）
                .scrollable(
                    state = rememberScrollableState { it },  // 空滚动状态
                    orientation = Orientation.Vertical,
                )
                  //无障碍协议（不干扰定位）
                .semantics { dialog() },  // 启用无障碍语义
            content = ScopeUpdater(currentContent)
        )
    }
}
