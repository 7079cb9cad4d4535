package com.tortatia.hiresponder.dialog

import android.view.View

/** What TextDialog tells its owner: true = 确定, false = 取消. */
typealias TextDialogCallback = (Boolean) -> Unit

/** TextDialog's buttons: 0 = 确定, 1 = 取消; either closes the dialog and tells the callback. */
class TextDialogClickListener(private val dialog: TextDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // Any index other than 0 reports false, the same as 取消; with no callback the dialog just
        // closes.
        dialog.callback?.invoke(index == 0)
    }
}
