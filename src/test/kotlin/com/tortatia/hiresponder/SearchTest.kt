/*
 * Exercises the search flow end to end on Robolectric against a StandInServer backend: text typed
 * on SearchAct travels as Intent extras to HomeSearchListAct, which asks the backend and shows
 * reply cards. Each test starts logged out with cleared storage, logs in through the backend and
 * waits for MainVM's free-use counters before opening a screen. Server answers come late on other
 * threads, so every check on screen content first polls with waitForText. The server's request log
 * is then read back to check what was sent, and teardown stops the server and clears the login,
 * VIP flag and EventBus bus left by the test.
 */
package com.tortatia.hiresponder

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.act.HomeSearchListAct
import com.tortatia.hiresponder.act.SearchAct
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.vm.MainVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * An empty rule owns no activity; it reads the Compose tree of whatever ActivityScenario
     * launches, so screens must be launched before any node lookup.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startBackend()
        // Every answer comes 20 ms late, so a check made right after a click sees the old screen
        // unless it waits.
        server.setAnswerDelayMillis(20)
    }

    @After
    fun tearDown() {
        server.stop()
        logOutForNextTests()
    }

    /** Logs in and loads the free-use counters the way MainActivity does (api/userinfo). */
    private fun loggedInWithCounters() {
        loginThroughStandIn(server)
        val main = MainVM()
        main.loadData()
        // waitUntil runs the main looper in 50 ms steps and fails with "timed out" after its
        // default 8 seconds if the counters never arrive.
        waitUntil { main.hasCoins }
    }

    private fun waitForText(text: String) = waitUntil {
        // fetchSemanticsNodes returns an empty list instead of failing when nothing matches, which
        // is what lets it be polled; substring matching finds the text inside longer labels.
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    @Suppress("DEPRECATION")
    private fun latestToastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    /**
     * Opens the reply list directly with the same extras SearchAct sends, skipping the search
     * screen; a null tone is put as a null extra.
     */
    private fun repliesFor(question: String, tone: String?) = ActivityScenario.launch<HomeSearchListAct>(
        Intent(ApplicationProvider.getApplicationContext(), HomeSearchListAct::class.java)
            .putExtra("SEARCH_TX", question).putExtra("FROME_TYPE", 0).putExtra("TONE_YUQI", tone)
    )

    @Test
    fun searchWithToneComesBackAsReplyCards() {
        loggedInWithCounters()
        val search = ActivityScenario.launch(SearchAct::class.java)
        // The tone heading only appears once SearchAct has composed, so typing before it would
        // find no text field.
        waitForText("帮回语气")
        compose.onNode(hasSetTextAction()).performTextInput("你在干嘛呢")
        // the tone chips sit in a horizontally scrolling grid: their click action directly
        compose.onNodeWithText("幽默风趣").performSemanticsAction(SemanticsActions.OnClick)

        var sent: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so it is read once and
        // kept in sent.
        search.onActivity { sent = shadowOf(it).nextStartedActivity }
        assertEquals(HomeSearchListAct::class.java.name, sent!!.component!!.className)
        assertEquals("你在干嘛呢", sent!!.getStringExtra("SEARCH_TX"))
        assertEquals("幽默风趣", sent!!.getStringExtra("TONE_YUQI"))
        assertEquals(0, sent!!.getIntExtra("FROME_TYPE", -1))
        // Storage was cleared in setUp, so the history holds exactly this one question.
        assertEquals(listOf("你在干嘛呢"), SPUtil.getHistorySearchList())
        search.close()

        // Launching with the captured intent repeats the navigation SearchAct asked for.
        val replies = ActivityScenario.launch<HomeSearchListAct>(sent)
        waitForText("【幽默风趣】")
        waitForText("先共情再回应")
        compose.onAllNodes(hasText("你在干嘛呢", substring = true)).onFirst().assertExists()
        compose.onNodeWithText("恋爱导师回复").assertExists()
        // The question goes as a form field to one endpoint, while the tone travels in the JSON
        // body of api/chat.
        assertEquals("你在干嘛呢", server.last("api/baidu/deepseek/chat").form["question"])
        assertTrue(server.last("api/chat").body.contains("\"tone\":\"幽默风趣\""))

        // copying a reply needs VIP
        compose.onAllNodes(hasText("复制")).onFirst().performClick()
        // After logout App.isVip is false, so the copy button opens VipAct instead of copying.
        replies.onActivity {
            assertEquals("com.tortatia.hiresponder.act.VipAct", shadowOf(it).nextStartedActivity.component!!.className)
        }

        // the tone sheet resends the question with the chosen tone
        compose.onNodeWithText("幽默风趣").performClick()
        // Clicking the tone label on the reply screen opens a sheet; waiting for its title keeps
        // the next click from missing.
        waitForText("选择帮回语气")
        compose.onNodeWithText("撒娇").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("【撒娇】")
        // Choosing a new tone sends the question again, and the latest api/chat body carries the
        // new tone.
        assertTrue(server.last("api/chat").body.contains("\"tone\":\"撒娇\""))
    }

    @Test
    fun iconSearchGetsTheDefaultTone_tutorAndSearchButtonAskAgain_vipCopiesTheAnswer() {
        loggedInWithCounters()
        // With VIP set, copy writes to the clipboard rather than opening VipAct.
        App.isVip = true
        val searchIcon = hasClickAction() and hasAnySibling(hasSetTextAction()) // the image beside the text field
        val search = ActivityScenario.launch(SearchAct::class.java)
        waitForText("帮回语气")
        compose.onNode(hasSetTextAction()).performTextInput("晚安")
        compose.onNode(searchIcon).performClick()
        var sent: Intent? = null
        search.onActivity { sent = shadowOf(it).nextStartedActivity }
        search.close()

        ActivityScenario.launch<HomeSearchListAct>(sent)
        // The icon search chose no tone, and the reply is headed 【高情商】, the tone used when none is
        // picked.
        waitForText("【高情商】Ta说：“晚安”")
        waitForText("听你说“晚安”，我更想多了解你一点了。")
        compose.onAllNodes(hasText("复制")).onFirst().performClick()
        assertEquals("听你说“晚安”，我更想多了解你一点了。", ClipboardUtils.getText().toString())

        // 导师帮回 asks the tutor again; the screen's search button sends the new question in the chosen tone
        val asked = server.requests().count { it.path == "api/chat" }
        compose.onNodeWithText("导师帮回").performClick()
        // Counting api/chat calls before and after proves the tutor button made exactly one new
        // request.
        waitUntil { server.requests().count { it.path == "api/chat" } == asked + 1 }
        waitForText("【高情商】Ta说：“晚安”")
        // Replacement clears "晚安" first; performTextInput would append to it.
        compose.onNode(hasSetTextAction()).performTextReplacement("想你了")
        compose.onNode(searchIcon).performClick()
        waitForText("【高情商】Ta说：“想你了”")
    }

    @Test
    fun toneWithoutTextAsksForIt() {
        loggedInWithCounters()
        ActivityScenario.launch(SearchAct::class.java)
        waitForText("帮回语气")
        compose.onNodeWithText("撒娇").performSemanticsAction(SemanticsActions.OnClick)
        // ToastUtils posts the toast to the main looper, so it must be run before the latest toast
        // can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请在上方输入Ta说的话哦", latestToastText())
    }

    @Test
    fun outOfFreeRepliesShowsTheVipText() {
        // The surplus is set before login, so the counters loaded at login already show no free
        // replies.
        server.setInitialSurplus(0)
        loggedInWithCounters()
        repliesFor("在吗", "高情商")
        waitForText("免费次数已用完，请开通VIP后继续使用")
    }
}
