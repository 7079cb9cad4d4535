package com.tortatia.hiresponder.widget.twtextview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that types its text out one character at a time (the AI reply bubbles).
 * typeText/animateText start typing, appendText types more after what is there, typeTo types on
 * to a longer text (a streamed reply), setComplete
 * stops and shows the whole text; the listener hears when the typed text wraps to a new line.
 */
class TypeWriterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface OnTypeWriterListener {
        fun onTypeChangeLine(lineCount: Int)
    }

    /**
     * The steps post to the main looper, so every step sets the text on the UI thread.
     */
    private val typeHandler = Handler(Looper.getMainLooper())
    private var target = ""
    private var shown = 0
    private var typing = false
    private var lastLineCount = 0
    private var listener: OnTypeWriterListener? = null

    private val typeNext = object : Runnable {
        override fun run() {
            // Typing ends by itself once shown catches up with target. appendText restarts the
            // loop only when it has ended.
            if (shown >= target.length) {
                typing = false
                return
            }
            shown++
            text = target.substring(0, shown)
            // The listener hears each change of lineCount after a character is added, including
            // the first one.
            if (lineCount != lastLineCount) {
                lastLineCount = lineCount
                listener?.onTypeChangeLine(lineCount)
            }
            typeHandler.postDelayed(this, CHAR_DELAY)
        }
    }

    fun setTypeWriterListener(listener: OnTypeWriterListener?) {
        this.listener = listener
    }

    /** Shows [text], typed out when [animate]. */
    fun typeText(text: String?, animate: Boolean) {
        // Pending steps are removed before target resets. Otherwise a queued step would advance
        // the new text from the old position.
        stopTyping()
        target = text ?: ""
        shown = 0
        if (animate) startTyping() else setComplete(target)
    }

    fun animateText(text: String?, animate: Boolean) = typeText(text, animate)

    /** Adds [more] after the text, typed out when [animate]. */
    fun appendText(more: String?, animate: Boolean) {
        target += more ?: ""
        if (animate) {
            // While typing, appending only lengthens target, and the running loop carries on into
            // the new part.
            if (!typing) startTyping()
        } else {
            setComplete(target)
        }
    }

    /** Types on towards [text]: what it adds after the text so far, or all of it anew. */
    fun typeTo(text: String?) {
        val full = text ?: ""
        // When the new text extends the old, only the tail is typed. E.g. target "Hel", new text
        // "Hello" → types "lo". Any other text is typed again from the start.
        if (full.startsWith(target)) appendText(full.substring(target.length), true) else typeText(full, true)
    }

    /** Stops typing and shows [text] whole. */
    fun setComplete(text: String?) {
        stopTyping()
        target = text ?: ""
        shown = target.length
        setText(target)
    }

    /** Shows a reply at once (its markdown marks are shown as they are). */
    fun setMarkDownText(text: String?) = setComplete(text)

    fun isTyping(): Boolean = typing

    fun stopTyping() {
        typing = false
        typeHandler.removeCallbacks(typeNext)
    }

    private fun startTyping() {
        typing = true
        typeHandler.post(typeNext)
    }

    /**
     * Removing the queued step on detach stops the main-thread handler from holding a reference to
     * the detached view.
     */
    override fun onDetachedFromWindow() {
        stopTyping()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * One character every 30 ms, about 33 per second; 100 characters take 3 s.
         */
        const val CHAR_DELAY = 30L
    }
}
