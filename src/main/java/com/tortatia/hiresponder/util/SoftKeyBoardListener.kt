/*
 * Watches each global layout of an activity's window and compares the window's visible height with
 * the last height it kept. A drop of more than 200 px is reported as a show and a rise of more
 * than 200 px as a hide, each with the difference. setListener builds the watcher and sets the
 * callback, and init attaches the layout listener to the decor view.
 */
package com.tortatia.hiresponder.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard shows or hides over an activity: the visible height of its window
 * shrinks or grows by more than a keyboard's worth (200 px).
 */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.height()
        // The first layout only records the baseline height and reports nothing, so a keyboard
        // that is already open at that moment is not reported as shown.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight
            return@OnGlobalLayoutListener
        }
        if (rootViewVisibleHeight == visibleHeight) return@OnGlobalLayoutListener
        // Example: a baseline of 2000 px and a visible height of 1200 px give keyBoardShow(800),
        // and 1200 becomes the new baseline; a change of 200 px or less leaves the baseline as it
        // was.
        if (rootViewVisibleHeight - visibleHeight > 200) {
            listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
            rootViewVisibleHeight = visibleHeight
        } else if (visibleHeight - rootViewVisibleHeight > 200) {
            listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
            rootViewVisibleHeight = visibleHeight
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun setOnSoftKeyBoardChangeListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            // Each call builds a new watcher on the same decor view, so two calls report every
            // change twice.
            SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener)
        }
    }
}
