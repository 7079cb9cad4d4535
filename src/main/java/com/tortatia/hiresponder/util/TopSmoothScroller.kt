/*
 * Smooth scroller that aligns the target item's start edge with the list's start on both axes,
 * rather than with the nearest visible edge.
 */
package com.tortatia.hiresponder.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Recyclerview 平滑位移到某个位置
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
