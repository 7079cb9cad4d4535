package com.tortatia.hiresponder

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.tortatia.hiresponder.net.apiService
import com.tortatia.hiresponder.util.GeneralUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/**
 * Starts the stand-in backend and points the app at it (RetrofitUrlManager's global domain).
 * Starts each test logged out: blankj's SPUtils and App's fields outlive a test's Application.
 */
fun startBackend(): StandInServer {
    // Cleared before onCreate runs again, so App starts from empty preferences and no token.
    App.token = null
    SPUtils.getInstance().clear()
    ApplicationProvider.getApplicationContext<App>().onCreate()
    val server = StandInServer.start()
    RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
    return server
}

/** Logs a user in through the stand-in (code sent by the app's API, then api/login). */
fun loginThroughStandIn(server: StandInServer, phone: String = "13800000001") = runBlocking {
    apiService.getPhoneCode(phone)
    val reply = apiService.goLogin(mapOf("phone" to phone, "code" to server.lastCode(phone)))
    GeneralUtil.loginSuccess(reply.data, "phone_auth")
}

/** The kept login lives in SPUtils' cached preferences and App's fields, which outlive a test: forget it. */
fun logOutForNextTests() {
    // true commits at once instead of applying later, so the next test cannot read stale values.
    SPUtils.getInstance().clear(true)
    App.token = null
    App.loginBean = null
    App.isVip = false
    // screens a test left open stay subscribed to EventBus's default bus, which outlives the test: a new bus
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper (its clock too) until [done] holds: network answers arrive on other threads. */
fun waitUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // Checked before each round, so a wait that never holds fails with "timed out" instead of
        // hanging.
        check(System.currentTimeMillis() < end) { "timed out" }
        // State set on network threads reaches Compose only after apply notifications are sent.
        Snapshot.sendApplyNotifications()
        // Advancing the looper clock by 50 ms runs delayed posts as well as ready ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Gives the network threads time to answer.
        Thread.sleep(5)
    }
}

/** The next screen the app started; it must be [className]. */
fun nextStarted(className: String): android.content.Intent {
    // Pops from the application's queue of started screens; a missing screen fails with a null
    // class name.
    val intent = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
    org.junit.Assert.assertEquals(className, intent?.component?.className)
    return intent
}

/** The node with [text] on screen (the pager keeps the next tab's page composed too). */
fun ComposeTestRule.shown(text: String): SemanticsNodeInteraction {
    val all = onAllNodesWithText(text)
    // The first displayed match; if none is displayed, the first match.
    return (0 until all.fetchSemanticsNodes().size).map { all[it] }.firstOrNull { it.isDisplayed() } ?: all[0]
}

/** Sends frames and runs the main looper until [done] holds (answers of the stand-in arrive on other threads). */
fun ComposeTestRule.waitFor(done: () -> Boolean) = com.tortatia.hiresponder.waitUntil(15000) {   // not the rule's own waitUntil
    Snapshot.sendApplyNotifications() // state set by an answer recomposes (as GlobalSnapshotManager does)
    mainClock.advanceTimeByFrame()
    done()
}

/** The latest toast's text (ToastUtils shows it in its own view). */
fun latestToast(): String? {
    // Runs the posted toast first. The text is the first TextView found depth first in its view.
    shadowOf(Looper.getMainLooper()).idle()
    fun textIn(v: android.view.View?): String? = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textIn(v.getChildAt(it)) }
        else -> null
    }
    return textIn(ShadowToast.getLatestToast()?.view)
}
