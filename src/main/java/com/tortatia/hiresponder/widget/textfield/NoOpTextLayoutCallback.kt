/*
 * Text layout callback that ignores every result, for callers that need none.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.ui.text.TextLayoutResult

object NoOpTextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {}
}
