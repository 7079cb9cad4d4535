package com.tortatia.hiresponder.dialog

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** The consent dialog's buttons: kind 0 同意 runs the agreement holder, kind 1 不同意 leaves the app. */
class SplashClickListener(private val dialog: SplashDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Dismissed before either action, so the dialog is gone even if the callback or finish
        // throws.
        dialog.dismiss()
        if (kind == 0) {
            dialog.agreementHolder?.invoke()
        } else {
            var context = dialog.context
            // Unwraps wrapper contexts down to an Activity; if none is found, nothing is finished.
            while (context is ContextWrapper && context !is Activity) context = context.baseContext
            (context as? Activity)?.finish()
        }
    }
}
