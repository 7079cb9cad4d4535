/*
 * Touch listener whose type picks the owner. Type 0 hides the soft keyboard for a ChatFM and lets
 * the touch continue. Any other value drags a FloatingWindowService window: DOWN stores the start
 * position, touch point and time on the service, MOVE shifts the window by the finger's offset,
 * and UP or CANCEL either opens the input method picker or snaps the window to the nearer side
 * edge. Those service fields carry state between events, so MOVE and UP rely on a DOWN having come
 * first.
 */
package com.tortatia.hiresponder.fragment

import android.annotation.SuppressLint
import android.content.ComponentCallbacks
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.blankj.utilcode.util.KeyboardUtils
import com.tortatia.hiresponder.widget.FloatingWindowService
import log.Logger

class ViewTouchListener(
    val owner: ComponentCallbacks,
    val type: Int,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View?,
        event: MotionEvent?,
    ): Boolean {
        when (type) {

            0 -> {
                KeyboardUtils.hideSoftInput((owner as ChatFM).mActivity)
                // Returning false leaves the touch to the view's normal handling.
                return false
            }

            else -> {
                val service = owner as FloatingWindowService
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Window position at press time, the base that MOVE adds the finger offset
                        // to.
                        service.lastRawX = service.layoutParams.x
                        service.lastRawY = service.layoutParams.y
                        // 记录初始位置
                        service.touchOffsetX = event.rawX
                        service.touchOffsetY = event.rawY
                        service.pressTime = System.currentTimeMillis()
                    }

                    // Example: with the window at x=100 and a press at rawX=300, a finger at 350
                    // gives x=100+50=150. The offset is always measured from the DOWN point, so
                    // steps do not build up.
                    MotionEvent.ACTION_MOVE -> {

                        // 计算移动偏移量
                        service.layoutParams.x =
                            service.lastRawX + (event.rawX - service.touchOffsetX).toInt()
                        service.layoutParams.y =
                            service.lastRawY + (event.rawY - service.touchOffsetY).toInt()

                        // 更新 悬浮窗位置
                        service.windowManager.updateViewLayout(
                            service.floatingView, service.layoutParams
                        )
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // The release point in screen coordinates; the snap below uses it, not the
                        // window position.
                        service.downRawX = event.rawX.toInt()
                        service.downRawY = event.rawY.toInt()

                        val curTime = System.currentTimeMillis()
                        // A release under 200 ms after DOWN counts as a tap and opens the input
                        // method picker. A CANCEL, or any longer press, snaps instead.
                        val time = curTime - service.pressTime
                        Logger.debug("" + time, "触摸")
                        // 点击事件，显示输入法
                        if (event.action == MotionEvent.ACTION_UP && time < 200) {
                            val imeManager =
                                service.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imeManager.showInputMethodPicker()
                        } else {
                            val centerX: Int = service.screenWidth / 2
                            Logger.debug("snapx=" + service.downRawX, "触摸")
                            // Example: on a 1080-wide screen centerX is 540. A release at rawX 300
                            // snaps x to 0, and one at rawX 700 snaps it to 1080 minus the view
                            // width. Only x changes; y stays where the drag left it.
                            val snapX: Int =
                                if (service.downRawX < centerX) 0 else service.screenWidth - service.floatingView.width
                            // 吸附到左侧或右侧
                            service.layoutParams.x = snapX
                            Logger.debug("snapx1=" + service.downRawX + " y=" + service.downRawY, "触摸")
                            // 更新 悬浮窗位置
                            service.windowManager.updateViewLayout(
                                service.floatingView, service.layoutParams
                            )
                        }
                    }

                    else -> return false

                }
                // Every DOWN, MOVE, UP and CANCEL on the window is consumed; other actions return
                // false.
                return true
            }
        }
    }
}
