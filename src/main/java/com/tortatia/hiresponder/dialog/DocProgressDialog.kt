/*
 * Progress dialog for document generation. show() starts a VerifyCodeCountDownTimer bound to this
 * dialog and a 10-second animator counting 1 to 99. DocProgressListener writes each animator value
 * into progressView. dismiss() cancels both and restores the default hint text.
 */
package com.tortatia.hiresponder.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.VerifyCodeCountDownTimer
import com.tortatia.hiresponder.base.BaseDialog

class DocProgressDialog(context: Context) : BaseDialog(context) {

    private var animator: ValueAnimator? = null
    /**
     * Public and null until initViews runs; DocProgressListener writes to progressView.
     */
    @JvmField var progressView: TextView? = null
    @JvmField var hintView: TextView? = null
    @JvmField val durationMs = 10000L

    override fun getLayoutId() = R.layout.dialog_doc_progress

    private val ticker = VerifyCodeCountDownTimer(this)

    override fun initWindow() {
        window?.setGravity(Gravity.CENTER)
        // The back button can close it, but touches outside cannot.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        progressView = findViewById(R.id.tvProgress)
        hintView = findViewById(R.id.textView11)
    }

    override fun dismiss() {
        super.dismiss()
        ticker.cancel()
        // Restores the default hint so the next show starts from it.
        hintView?.text = "文章生成中，请稍等..."
        animator?.cancel()
    }

    override fun show() {
        super.show()
        ticker.start()
        // Stops at 99, so the text never reaches 100% by itself; each show builds a new animator.
        animator = ValueAnimator.ofInt(1, 99)
        animator?.duration = durationMs
        animator?.addUpdateListener(DocProgressListener(this))
        animator?.start()
    }

}
