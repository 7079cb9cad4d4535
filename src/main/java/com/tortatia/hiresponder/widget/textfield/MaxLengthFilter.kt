/*
 * Filters each new text before forwarding it to onValueChange, and the filtered text is forwarded
 * every time.
 */
package com.tortatia.hiresponder.widget.textfield

// Cuts input to maxLength, otherwise removes line breaks from single-line fields
class MaxLengthFilter : (String) -> Unit {
    private val maxLength: Int
    private val maxLines: Int
    private val onValueChange: (String) -> Unit

    constructor(maxLength: Int, maxLines: Int, onValueChange: (String) -> Unit) {
        this.maxLength = maxLength
        this.maxLines = maxLines
        this.onValueChange = onValueChange
    }

    override fun invoke(value: String) {
        var text = value
        // The two branches exclude each other. With maxLength 3 and maxLines 1, "ab\ncd" becomes
        // "ab\n", because the line-break removal runs only when no truncation happened.
        if (text.length > maxLength) {
            text = text.substring(0, maxLength)
        } else if (maxLines == 1 && text.contains('\n')) {
            // Only "\n" is removed, so "a\r\nb" becomes "a\rb".
            text = text.replace("\n", "")
        }
        onValueChange.invoke(text)
    }
}
