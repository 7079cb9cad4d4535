/*
 * Animates this scroll state to its current maximum offset, suspending until done.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.ScrollState

suspend fun ScrollState.scrollToBottom() {
    val scroller = this
    scroller.animateScrollTo(scroller.maxValue)
}
