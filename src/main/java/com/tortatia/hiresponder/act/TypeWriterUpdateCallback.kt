/*
 * Updates a TypeWriterView from two text states: compText holds finished text and addText holds
 * text to animate.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.widget.twtextview.TypeWriterView
import com.tortatia.hiresponder.ext.hasText

class TypeWriterUpdateCallback(
    private val compText: MutableState<String>,
    private val addText: MutableState<String>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val view = p1 as TypeWriterView
        // Finished text is shown at once whenever hasText accepts it.
        if (hasText(compText.value)) {
            view.setComplete(compText.value)
        }
        // addText is animated only when compText is null or empty, so finished text takes
        // priority.
        if (hasText(addText.value) && compText.value.isNullOrEmpty()) {
            view.animateText(addText.value, true)
        }
    }
}
