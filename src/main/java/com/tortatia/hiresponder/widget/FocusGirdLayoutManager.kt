/*
 * A one-column grid layout manager that refuses every request to scroll a child's rectangle into
 * view, such as when a child gains focus.
 */
package com.tortatia.hiresponder.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FocusGirdLayoutManager : GridLayoutManager(null, 1) {

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean
    ): Boolean {
       // Returning false reports that no scrolling happened.
       return false
    }


    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        return false
    }

}
