/*
 * A disposable-effect body that shows the dialog on entering composition. It returns a
 * BottomSheetDialogOnDispose built on the same dialog, which Compose calls when the effect leaves.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ShowDialogEffect(
    private val dialog: BottomSheetDialogWrapper
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dialog.show()
        return BottomSheetDialogOnDispose(dialog)
    }
}
