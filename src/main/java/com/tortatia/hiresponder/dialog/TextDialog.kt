/*
 * Confirm/cancel prompt dialog. Callers set message and callback, then initViews copies the
 * message, the fixed title and the button labels into the layout. Taps go to
 * TextDialogClickListener with 0 for confirm and 1 for cancel.
 */
package com.tortatia.hiresponder.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseDialog

class TextDialog(context: Context) : BaseDialog(context) {

    private var contentView: TextView? = null
    private var titleView: TextView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null
    var callback: TextDialogCallback? = null
    /**
     * Read only in initViews, so it must be set before that runs for it to appear.
     */
    var message: CharSequence? = null
    val confirmText = "确定"
    val cancelText = "取消"
    val titleText = "提示"

    override fun getLayoutId() = R.layout.dialog_text

    override fun initWindow() {
        window?.setGravity(Gravity.CENTER)
        // Screen width minus 40 dp, 20 dp per side; height is left to the layout.
        window?.attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40F)
    }

    override fun initViews() {
        confirmView = findViewById(R.id.tv_confirm)
        cancelView = findViewById(R.id.tv_cancel)
        titleView = findViewById(R.id.tv_title)
        contentView = findViewById(R.id.tv_content)
        findViewById<View>(R.id.view_bg)
        contentView?.text = message
        // A button is hidden only when its label is empty.
        if (TextUtils.isEmpty(confirmText))
            confirmView?.visibility = View.GONE
        if (TextUtils.isEmpty(cancelText))
            cancelView?.visibility = View.GONE
        confirmView?.text = confirmText
        cancelView?.text = cancelText
        // An empty title keeps the layout's own title text.
        if (!TextUtils.isEmpty(titleText)) {
            titleView?.text = titleText
        }
        confirmView?.setOnClickListener(TextDialogClickListener(this, 0))
        cancelView?.setOnClickListener(TextDialogClickListener(this, 1))
    }
}
