package com.tortatia.hiresponder

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import java.time.Duration
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer

/**
 * Starts the stand-in backend and points the app at it (RetrofitUrlManager's global domain).
 * Starts each test logged out: blankj's SPUtils and App's fields outlive a test's Application.
 */
fun startBackend(): StandInServer {
    App.token = null
    SPUtils.getInstance().clear()
    ApplicationProvider.getApplicationContext<App>().onCreate()
    val server = StandInServer.start()
    RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
    return server
}

/** Runs the main looper (its clock too) until [done] holds: network answers arrive on other threads. */
fun waitUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
