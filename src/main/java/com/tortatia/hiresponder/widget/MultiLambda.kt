package com.tortatia.hiresponder.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog

/**
 * Shared single-argument lambdas selected by [kind]:
 *
 * kind=0: composites the scrim colour over the given [Color]
 * kind=1: ignores its number argument and returns 0f
 * kind=2: marks the given [SemanticsPropertyReceiver] as a dialog
 */
internal class MultiLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a Color, or the cast throws.
                return scrimColor.compositeOver(value as Color)
            }
            // The argument is still cast, so a non-Number argument throws even though the result
            // is always 0f.
            1 -> {
                (value as Number).toFloat()
                return 0f
            }
            else -> {
                // Every kind other than 0 or 1 ends up here and casts its argument as a semantics
                // receiver.
                val receiver = value as SemanticsPropertyReceiver
                receiver.dialog()
                return Unit
            }
        }
    }

    companion object {
        val COLOR_OVERLAY = MultiLambda(0)
        val NO_OP_FLOAT = MultiLambda(1)
        val DIALOG_SEMANTICS = MultiLambda(2)
    }
}
