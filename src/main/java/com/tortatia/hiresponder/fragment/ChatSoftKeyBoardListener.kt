/*
 * Keeps the input bar above the soft keyboard. When the keyboard shows, the bar's bottom margin is
 * set to the reported keyboard height; when it hides, the margin goes back to 0.
 */
package com.tortatia.hiresponder.fragment

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortatia.hiresponder.util.SoftKeyBoardListener

//监听软键盘弹出收起
class ChatSoftKeyBoardListener(private val fragment: ChatFM) :
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    override fun keyBoardHide(height: Int) {
        val layoutParams=fragment.binding.inputLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin=0
        // Assigning the params back, rather than only editing them, makes the view request a new
        // layout so the margin takes effect.
        fragment.binding.inputLayout.layoutParams=layoutParams
        Log.d("键盘H","$height")
    }

    override fun keyBoardShow(height: Int) {
        val layoutParams=fragment.binding.inputLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin=height
        fragment.binding.inputLayout.layoutParams=layoutParams
        Log.d("键盘S","$height")
    }

}
