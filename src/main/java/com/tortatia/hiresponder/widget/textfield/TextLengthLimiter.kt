/*
 * Cleans typed text before passing it on to onValueChange, by cutting it to maxLength or by
 * removing line breaks in single-line mode.
 */
package com.tortatia.hiresponder.widget.textfield

/**
 * 长度限制器
 */
class TextLengthLimiter(
    private val maxLength: Int,
    private val maxLines: Int,
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Only the first matching rule applies. With maxLength 5, "ab\ncdef" becomes "ab\ncd", and
        // it keeps its newline even when maxLines is 1.
        val text = when {
            value.length > maxLength -> value.substring(0, maxLength)
            maxLines == 1 && value.contains('\n') -> value.replace("\n", "")

            else -> value
        }

        onValueChange.invoke(text)
    }
}
