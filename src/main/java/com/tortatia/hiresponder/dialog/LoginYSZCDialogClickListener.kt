package com.tortatia.hiresponder.dialog

import android.view.View

/** The login agreement tip: 0 = 同意 (closes and runs the dialog's callback), 1 = 不同意 (closes). */
class LoginYSZCDialogClickListener(private val dialog: LoginYSZCDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any index other than 0 only closes the dialog.
        dialog.dismiss()
        if (index == 0) dialog.callback?.invoke()
    }
}
