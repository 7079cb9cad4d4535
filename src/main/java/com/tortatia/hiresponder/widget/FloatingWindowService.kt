/*
 * Shows a small non-focusable view over other apps and keeps it alive as a foreground service.
 * onCreate inflates the view, places it toward the right edge at mid-height, adds it to the window
 * manager and hands touches to a ViewTouchListener built with this service; onDestroy removes the
 * view. The public position and touch fields start at zero, and of them the service itself sets
 * only screenWidth and screenHeight.
 */
package com.tortatia.hiresponder.widget

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.fragment.ViewTouchListener

/**
 * * 创建悬浮窗
 *
 */
class FloatingWindowService : Service() {

    lateinit var windowManager: WindowManager
    lateinit var floatingView: View
    lateinit var layoutParams: WindowManager.LayoutParams
    var lastRawX = DEFAULT_VALUE
    var lastRawY = DEFAULT_VALUE
    var touchOffsetX = DEFAULT_VALUE.toFloat()
    var touchOffsetY = DEFAULT_VALUE.toFloat()
    var screenWidth = DEFAULT_VALUE
    private var screenHeight = DEFAULT_VALUE
    var downRawX: Int = DEFAULT_VALUE
    var downRawY: Int = DEFAULT_VALUE
    var pressTime = 0L
    /**
     * System tap timeout, in milliseconds.
     */
    private val touchTimeout = ViewConfiguration.getTapTimeout()

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_view, null)
        // An application overlay needs the draw-over-other-apps permission; FLAG_NOT_FOCUSABLE
        // lets key input go to the windows behind it.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With top-start gravity, x and y are offsets from the screen's top-left corner.
            gravity = Gravity.START or Gravity.TOP
        }
        // 初始位置
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        layoutParams.x = screenWidth - floatingView.width
        // Vertical start is mid-screen, e.g. y = 1200 on a 2400-pixel-high screen.
        layoutParams.y = screenHeight / 2
        windowManager.addView(floatingView,layoutParams)
        floatingView.findViewById<ImageView>(R.id.ivFloating)
        floatingView.setOnTouchListener(ViewTouchListener(this, 1))
        // 启动前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, "KeyBoardService",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("键盘悬浮窗")
                .setContentText("")
                .build()
            // The notification ID must be nonzero for startForeground.
            startForeground(1, notification)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an uninitialized lateinit property throws, so removal runs only if the view was
        // inflated in onCreate.
        if (::floatingView.isInitialized) {
            windowManager.removeView(floatingView)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val CHANNEL_ID = "floating_cnid"
    }
}
