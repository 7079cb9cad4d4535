/*
 * Copies each animator frame's int value into the dialog's progressView as text such as "42%"; it
 * does nothing while progressView is null.
 */
package com.tortatia.hiresponder.dialog

import android.animation.ValueAnimator

class DocProgressListener(val ref: DocProgressDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        ref.progressView?.text = "${animation.animatedValue}%"
    }
}
