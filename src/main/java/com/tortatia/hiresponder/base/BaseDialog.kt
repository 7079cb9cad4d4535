/*
 * Builds each dialog from a layout id under the DialogTipTheme style, with a fully transparent
 * window background so only the layout's own drawing shows. Subclasses can count on the content
 * being set before both window hooks, and the views existing before initViews.
 */
package com.tortatia.hiresponder.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.tortatia.hiresponder.R

/** Dialog with a layout (getLayoutId); the window hook runs after setContentView, then initViews. */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.DialogTipTheme) {

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    open fun initWindow() {}

    open fun setupWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Without this, the theme's default window background would show around the layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initWindow()
        setupWindow()
        initViews()
    }
}
