/*
 * A stateless text-layout listener that ignores every TextLayoutResult.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.ui.text.TextLayoutResult

object EmptyTextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(value: TextLayoutResult) {
    }
}
