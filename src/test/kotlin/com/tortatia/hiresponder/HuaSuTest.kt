package com.tortatia.hiresponder

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.CacheDiskUtils
import com.tortatia.hiresponder.base.BaseEvent
import org.greenrobot.eventbus.EventBus
import com.tortatia.hiresponder.act.HuaSuListAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.net.apiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer

/** J7 (话术 tab: tap a word) and J8 (HuaSuListAct: script cards and the tutor's reply). */
@RunWith(RobolectricTestRunner::class)
class HuaSuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startBackend()
        // A short delay keeps each answer asynchronous without slowing the waits.
        server.setAnswerDelayMillis(10)
    }

    @After
    fun tearDown() {
        // runCatching: scenarios closed earlier by the tests throw or do nothing here, and one
        // failure must not skip the rest.
        scenarios.forEach { runCatching { it.close() } }
        server.stop()
        // the login outlives the test in blankj's cached preferences and App's statics: log out
        logOutForNextTests()
    }

    private val scenarios = mutableListOf<ActivityScenario<*>>()

    /** Waits (running the screens) until [done] holds. */
    private fun await(done: () -> Boolean) = compose.waitUntil(8000, done)

    private fun <A : android.app.Activity> ActivityScenario<A>.kept() = also { scenarios += it }

    /** Logs a user in through the stand-in, opens the main screen (api/userinfo fills the counters), then the 话术 tab. */
    private fun openHuaSuTab(): ActivityScenario<MainActivity> {
        val phone = "13800000001"
        loginThroughStandIn(server, phone)
        // Sent before MainActivity launches, so the start already finds a chosen gender.
        runBlocking { apiService.gender("1") }   // a user who chose 男生 before: the start opens no GenderSelectAct
        val main = ActivityScenario.launch(MainActivity::class.java).kept()
        var userInfoDone = false
        // hasCoins is read on the main thread each poll, once api/userinfo has answered.
        await { main.onActivity { userInfoDone = it.viewModel.hasCoins }; userInfoDone }
        // Index 1 is the 话术 tab.
        main.onActivity { it.binding.bottomTabView.selectTab(1) }
        await { server.last("api/tools") != null }
        // the 会员 page beside this tab scrolls its "最近开通" row forever, so Compose never idles: empty it
        // (a disposed composition comes back at the next measure)
        main.onActivity { act ->
            act.supportFragmentManager.fragments.filterIsInstance<com.tortatia.hiresponder.fragment.VipFM>()
                .forEach { it.binding.composeView.setContent {} }
        }
        return main
    }

    /** Taps a word and returns the screen the app started. */
    private fun tapWord(main: ActivityScenario<MainActivity>, word: String): Intent {
        compose.onNodeWithText(word).performClick()
        var started: Intent? = null
        // Null when the tap started nothing, and !! then fails the test.
        main.onActivity { started = shadowOf(it).nextStartedActivity }
        return started!!
    }

    /** The search button: an image that can be clicked, with neither text nor description. */
    private val searchButton = SemanticsMatcher("search button") {
        // onNode needs exactly one match: the only node that can be clicked but carries no text,
        // description or editable text.
        it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) &&
            !it.config.contains(SemanticsProperties.ContentDescription) && !it.config.contains(SemanticsProperties.EditableText)
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Scrolls the list back to the node with this text (results scroll it down to the first card). */
    private fun scrollTo(text: String): SemanticsNodeInteraction {
        // Assumes the list is the only scrollable node on screen.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        return compose.onNodeWithText(text)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the 恋爱导师回复 box (a TextView inside the compose screen). */
    private fun tutorReply(list: ActivityScenario<HuaSuListAct>): String {
        var reply = ""
        // Joins every TextView's text, so contains() checks can match any TextView on the screen,
        // not only the reply box.
        list.onActivity { act -> reply = texts(act.window.decorView).joinToString("\n") }
        return reply
    }

    /** From the 话术 tab, taps [word] and opens the screen the tap started (the main screen closed, as it is behind it). */
    private fun openList(word: String): ActivityScenario<HuaSuListAct> {
        val main = openHuaSuTab()
        val intent = tapWord(main, word)
        // Closed so only the list screen's nodes answer the queries.
        main.close()
        return ActivityScenario.launch<HuaSuListAct>(intent).kept()
    }

    @Test
    fun tappedWordGivesCardsAndTutorReply_newQueryAndToneReplaceThem() {
        val main = openHuaSuTab()
        val intent = tapWord(main, "开场白")
        assertEquals(HuaSuListAct::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("FROME_TYPE", 0))

        main.close()
        // Launched for a result so the result code can be read after back.
        val list = ActivityScenario.launchActivityForResult<HuaSuListAct>(intent).kept()
        await { tutorReply(list).contains("开场白") }
        assertTrue(shown("Ta说：开场白") && shown("回复：听你说“开场白”，我突然很想见你。"))
        val search = server.last("api/search").form
        // The search goes out for page 1 with 30 per page.
        assertEquals(listOf("开场白", "huashu", "1", "30"), listOf(search["search"], search["type"], search["page_no"], search["page_size"]))
        assertTrue(server.last("api/chat").body.contains("\"tone\":\"高情商\""))
        // [0] is the first card's copy button.
        compose.onAllNodesWithText("复制")[0].performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("回复：听你说“开场白”，我突然很想见你。", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // a new query: 搜索 replaces the cards, a tone from the sheet replaces the tutor's reply
        compose.onNode(hasScrollAction()).performScrollToIndex(0)
        compose.onNode(hasSetTextAction()).performTextReplacement("在干嘛")
        compose.onNode(searchButton).performClick()
        await { shown("Ta说：在干嘛") }
        assertTrue(!shown("Ta说：开场白"))
        scrollTo("高情商").performClick()
        compose.onNodeWithText("撒娇").performClick()
        await { tutorReply(list).contains("【撒娇】Ta说：“在干嘛”") }
        assertTrue(!tutorReply(list).contains("开场白"))

        list.onActivity { it.onBackPressed() }
        // Leaving by back sets result code 901.
        assertEquals(901, list.result.resultCode)
    }

    @Test
    fun tabShowsToolsDataAndSwitchesWordListsWithGender() {
        openHuaSuTab()
        assertTrue(shown("今日新增 1314 条话术") && shown("开场表白") && shown("开场白"))
        // The tools answer is cached on disk under HOME_JSON.
        assertTrue(CacheDiskUtils.getInstance().getString("HOME_JSON").contains("\"dailyIncrease\":1314"))
        // BaseEvent(2) switches to the other gender's word lists; waitForIdle lets the tab
        // recompose before the checks.
        EventBus.getDefault().post(BaseEvent(2))
        compose.waitForIdle()
        assertTrue(shown("女神宝典") && shown("聊天技巧") && !shown("开场白"))
    }

    @Test
    fun outOfFreeUsesOpensVipAct() {
        server.setInitialSurplus(0)
        val main = openHuaSuTab()
        assertEquals(VipAct::class.java.name, tapWord(main, "开场白").component!!.className)
    }

    @Test
    fun usedUpRepliesShowTheVipText() {
        // One free use: the first reply spends it, so the second ask shows the VIP text.
        server.setInitialSurplus(1)
        val list = openList("表白")
        await { tutorReply(list).contains("表白") }
        scrollTo("导师帮回").performClick()
        await { tutorReply(list).contains("免费次数已用完，请开通VIP后继续使用") }
    }
}
