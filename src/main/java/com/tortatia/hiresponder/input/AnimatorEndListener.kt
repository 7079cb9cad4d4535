/*
 * Restarts the animator set each time it ends while the service's isClearing flag is true, so it
 * loops until the flag is cleared.
 */
package com.tortatia.hiresponder.input

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

internal class AnimatorEndListener(private val service: LianaiInputService,private val animatorSet:AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // 如果还在清除状态，重新播放动画
        if (service.isClearing) {
            animatorSet.start()
        }
    }
}
