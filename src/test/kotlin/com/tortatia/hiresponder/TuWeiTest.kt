/*
 * Tests TuWeiQingHuaAct for each style passed in TITLE_TEXT, against a StandInServer backend. Each
 * test logs in, opens MainActivity once so api/userinfo loads the free counts, then opens the
 * style screen and waits for its text. Paging with 下一条 and 上一条 is checked against the server's
 * request count to tell new fetches from cached pages. Screens are kept in scenarios and closed in
 * teardown before the server stops and the login is cleared.
 */
package com.tortatia.hiresponder

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tortatia.hiresponder.act.TuWeiQingHuaAct
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.net.apiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.StandInServer

/** J26: the fun texts of TuWeiQingHuaAct (TITLE_TEXT picks the style, as the home tab's clicks send it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class TuWeiTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * Every opened screen is added here so tearDown can close it; runCatching keeps one failing
     * close from skipping the rest.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @Before
    fun setUp() {
        server = startBackend()
        server.setAnswerDelayMillis(10)
    }

    @After
    fun tearDown() {
        scenarios.forEach { runCatching { it.close() } }
        server.stop()
        // the login outlives the test in blankj's cached preferences and App's statics: log out
        logOutForNextTests()
    }

    /** Logs a user in through the stand-in; the main screen loads api/userinfo (the free counts) as the app does. */
    private fun logIn() {
        val phone = "13900000002"
        loginThroughStandIn(server, phone)
        runBlocking { apiService.gender("1") }   // a user who chose 男生 before: the start opens no GenderSelectAct
        // use closes MainActivity once the counts are loaded, so only the style screen stays open.
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            var done = false
            // onActivity's lambda returns nothing, so the flag is copied out through done and then
            // returned.
            waitUntil { main.onActivity { done = it.viewModel.hasCoins }; done }
        }
    }

    private fun open(style: String): ActivityScenario<TuWeiQingHuaAct> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TuWeiQingHuaAct::class.java).putExtra("TITLE_TEXT", style)
        return ActivityScenario.launch<TuWeiQingHuaAct>(intent).also { scenarios += it }
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * This is the Compose rule's own waitUntil with an 8 second limit, not the top-level helper.
     */
    private fun await(text: String) = compose.waitUntil(8000) { shown(text) }

    private fun count(path: String) = server.requests().count { it.path == path }

    @Test
    fun textStyleShowsItsLinesThenNextGeneratesAndPreviousGoesBack() {
        logIn()
        open("土味情话")
        await("土味情话·1：")
        assertTrue(shown("土味情话·4："))
        // The style name is sent as the type form field.
        assertEquals("土味情话", server.last("api/get/content").form["type"])

        compose.onNodeWithText("下一条").performClick()
        await("土味情话·5：")
        // Paging past the last shown line asks the server again, making a second request.
        assertEquals(2, count("api/get/content"))
        compose.onNodeWithText("上一条").performClick()
        await("土味情话·1：")
        // Going back brings the earlier lines and removes the later one from the screen.
        assertTrue(!shown("土味情话·5："))
    }

    @Test
    fun godReplyPagesThroughOneAnswer() {
        logIn()
        open("神回复")
        await("第1条神回复")
        assertTrue(shown("一句神回复惊醒梦中人"))
        // Ten replies come in one request, so paging both ways below makes no new api/godreply
        // call.
        assertEquals("10", server.last("api/godreply").form["num"])

        compose.onNodeWithText("下一条").performClick()
        await("第2条神回复")
        compose.onNodeWithText("上一条").performClick()
        await("第1条神回复")
        assertEquals(1, count("api/godreply"))
    }

    @Test
    fun jokeShowsTitleAndText() {
        logIn()
        open("雷人笑话")
        await("第1条雷人笑话")
        assertTrue(shown("雷人笑话 1"))
        assertEquals("10", server.last("api/joke").form["num"])
    }

    @Test
    fun dogDiaryAddsTodaysDate() {
        logIn()
        open("舔狗日记")
        await("舔狗日记·1：")
        // Builds the expected heading from today's date as MM月dd日 plus the Chinese weekday with 周
        // turned into 星期.
        val today = SimpleDateFormat("MM月dd日 ", Locale.getDefault()).format(Date()) + TimeUtils.getChineseWeek(Date()).replace("周", "星期")
        assertTrue(shown("舔狗日记 $today"))
    }

    @Test
    fun brainTeaserShowsTheAnswer_copyIsForVip() {
        logIn()
        val screen = open("脑筋急转弯")
        await("【答案：第1题答案：水】")
        assertTrue(shown("脑筋急转弯 1：什么东西越洗越脏？"))

        compose.onNodeWithText("复制文字").performClick()
        // Without VIP the copy button opens VipAct instead of copying.
        screen.onActivity { assertEquals(VipAct::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }

        App.isVip = true
        compose.onNodeWithText("复制文字").performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        // The copied text is the question line and the answer joined by a newline.
        assertEquals("脑筋急转弯 1：什么东西越洗越脏？\n第1题答案：水", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The VipAct intent was consumed above, so null proves the VIP copy started nothing.
        screen.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
    }

    @Test
    fun noFreeUsesLeftOpensVipAct() {
        server.setInitialSurplus(0)
        logIn()
        val screen = open("土味情话")
        compose.waitForIdle()
        // With no free uses left the screen opens VipAct at once and never asks for content.
        screen.onActivity { assertEquals(VipAct::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }
        assertEquals(0, count("api/get/content"))
    }
}
