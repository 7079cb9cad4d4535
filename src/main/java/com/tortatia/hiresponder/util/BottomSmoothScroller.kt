/*
 * A smooth scroller that stops with the target item's far edge aligned to the list's end.
 */
package com.tortatia.hiresponder.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Recyclerview 平滑位移到某个位置，目标项与底部对齐
 */
class BottomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * In a vertical list, that edge is the bottom.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
