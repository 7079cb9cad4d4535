/*
 * Robolectric tests of ChatAct's two ChatFM pages, the tone chat on page 1 and the mentor on page
 * 2, against a StandInServer whose answer delay can be set. The main looper is advanced by hand,
 * in steps of its own clock, while the server waits in real time. This lets the tests watch a
 * reply arrive in parts through repeated polls. They check the request bodies, the streamed and
 * final bubble text, the charge sent to api/deductSurplusByType, cancelling a reply, the refusals,
 * and the moves to VipAct when free uses run out.
 */
package com.tortatia.hiresponder

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.tortatia.hiresponder.act.ChatAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.adp.ChatAdapter
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.ChatState
import com.tortatia.hiresponder.beans.ReduceType
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.fragment.ChatFM
import com.tortatia.hiresponder.net.apiService
import com.tortatia.hiresponder.vm.MainVM
import com.tortatia.hiresponder.widget.twtextview.TypeWriterView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // SPUtils keeps its preferences object across tests: start (and leave) empty ones
        SPUtils.getInstance().clear(true)
        // Preferences are cleared before the server starts, so no token or count from an earlier
        // test reaches it.
        server = startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
        // the session lives in statics (SPUtils' preferences object, App): leave none behind
        logOutForNextTests()
    }

    /** Logs a user in through the stand-in and loads its free uses as the main screen does. */
    private fun login(phone: String = "13800000001") {
        loginThroughStandIn(server, phone)
        val main = MainVM()
        main.loadData()
        waitUntil { main.hasCoins }
    }

    /**
     * Page 1 is opened with no extra and page 2 with FROME_TYPE 2. The pager builds both
     * fragments. The one returned is the ChatFM whose chatType equals page, and the pager must sit
     * on index page - 1.
     */
    private fun openChat(page: Int): Pair<ChatAct, ChatFM> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatAct::class.java)
        if (page == 2) intent.putExtra("FROME_TYPE", 2)
        val act = Robolectric.buildActivity(ChatAct::class.java, intent).setup().get()
        waitUntil { act.supportFragmentManager.fragments.count { it is ChatFM && it.view != null } == 2 }
        assertEquals(page - 1, act.binding.viewPager.currentItem)
        val fm = act.supportFragmentManager.fragments.filterIsInstance<ChatFM>().single { it.chatType == page }
        return act to fm
    }

    private fun ask(fm: ChatFM, question: String) {
        fm.binding.etInput.setText(question)
        fm.binding.viewSend.performClick()
    }

    /** The last AI bubble's text view. */
    private fun lastBubble(fm: ChatFM): TypeWriterView? {
        val rv = fm.binding.rvChat
        val holder = rv.findViewHolderForAdapterPosition(fm.chatAdapter.itemCount - 1)
        return (holder as? ChatAdapter.ChatVH)?.binding?.tvContent
    }

    /**
     * Runs the main looper in steps of 500 ms of its clock until [done]: the one-second polls then
     * come several times while the stand-in takes its (real-time) answer delay.
     */
    private fun runUntil(done: () -> Boolean) {
        // Bounded by 20 seconds of real time. check throws "timed out" once that passes without
        // done turning true.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The short real sleep gives the network threads time to answer between looper steps.
            Thread.sleep(10)
        }
    }

    /** Waits for the reply: first a part of it while the request still runs, then the whole. */
    private fun awaitStreamedReply(fm: ChatFM): Pair<String, String> {
        // part keeps the first non-empty bubble text, other than the 思考中... placeholder, seen
        // while isSending is still true. The wait ends only when sending has stopped and the
        // typewriter has finished. part!! fails if no partial text was ever seen.
        var part: String? = null
        runUntil {
            val text = lastBubble(fm)?.text?.toString().orEmpty()
            if (part == null && fm.vm.isSending.get() == true && text.isNotEmpty() && text != "思考中...") part = text
            fm.vm.isSending.get() == false && lastBubble(fm)?.isTyping() == false
        }
        return part!! to lastBubble(fm)!!.text.toString()
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    private fun latestToast(): String? {
        // Idling first lets a toast posted to the looper be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        fun textIn(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textIn(v.getChildAt(it)) }
            else -> null
        }
        return textIn(ShadowToast.getLatestToast()?.view)
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, or null.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun pageOneRepliesInTheChosenTone() {
        login()
        server.setAnswerDelayMillis(4000)
        val (_, fm) = openChat(1)
        fm.binding.toneLayout.performClick()
        waitUntil { findText(fm.binding.vp2Types, "撒娇") != null }
        (findText(fm.binding.vp2Types, "撒娇")!!.parent.parent as View).performClick()
        assertEquals("撒娇", fm.binding.tvType.text.toString())

        ask(fm, "今天好累啊")
        val (part, whole) = awaitStreamedReply(fm)

        val body = JsonParser.parseString(server.last("api/chat").body).asJsonObject
        assertEquals("今天好累啊", body["question"].asString)
        assertEquals("撒娇", body["tone"].asString)
        val id = body["question_id"].asString
        // Matching question_id shows that the polls asked for this question's answer.
        assertTrue(server.requests().any { it.path.endsWith("api/chatresponse") && it.form["question_id"] == id })
        assertTrue(whole.contains("今天好累啊") && whole.contains("撒娇"))
        // The partial text is a strict prefix of the final text, so the reply was shown while
        // still streaming.
        assertTrue(part.length < whole.length && whole.startsWith(part))
        // One reply charges the list ["ai_chat"]. After it, App.freeCount reads 2.
        assertEquals("[\"ai_chat\"]", JsonParser.parseString(server.last("api/deductSurplusByType").body).asJsonObject["type"].toString())
        assertEquals(2, App.freeCount)
    }

    @Test
    fun pageTwoAsksTheMentor() {
        login()
        server.setAnswerDelayMillis(4000)
        val (act, fm) = openChat(2)
        // Waits until the adapter holds two items before asking.
        waitUntil { fm.chatAdapter.itemCount == 2 }

        ask(fm, "男朋友不回消息怎么办")
        val (part, whole) = awaitStreamedReply(fm)

        val body = JsonParser.parseString(server.last("api/baidu/deepseek/mentor").body).asJsonObject
        assertEquals("男朋友不回消息怎么办", body["question"].asString)
        val id = body["question_id"].asString
        assertTrue(server.requests().any { it.path.endsWith("api/baidu/deepseek/response") && it.form["question_id"] == id })
        assertTrue(whole.contains("男朋友不回消息怎么办"))
        assertTrue(part.length < whole.length && whole.startsWith(part))
        // Page 2 goes only through the mentor endpoints, never api/chat.
        assertNull(server.last("api/chat"))

        val copy = (fm.binding.rvChat.findViewHolderForAdapterPosition(fm.chatAdapter.itemCount - 1) as ChatAdapter.ChatVH).binding.ivCopy
        copy.performClick()
        // For a non-VIP user the copy button opens VipAct instead of copying. After App.isVip is
        // set, the same button copies the whole reply.
        assertEquals(VipAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        App.isVip = true
        copy.performClick()
        assertEquals(whole, ClipboardUtils.getText().toString())
    }

    @Test
    fun suggestedQuestionSendsAndEmptyOrPendingAreRefused() {
        login()
        val (_, fm) = openChat(1)
        // An empty input is refused with a toast and sends nothing.
        fm.binding.viewSend.performClick()
        assertEquals("请输入聊天内容", latestToast())

        // a suggested question of the header goes out as it is
        val suggested = (fm.binding.rvChat.findViewHolderForAdapterPosition(0) as ChatAdapter.HeaderVH).binding.textView1
        suggested.performClick()
        ask(fm, "还在吗")
        // A second question while one is pending is refused with 思考中…. The count below proves only
        // the suggested question reached api/chat.
        assertEquals("思考中…", latestToast())
        waitUntil { fm.vm.isSending.get() == false }
        assertEquals(1, server.requests().count { it.path.endsWith("api/chat") })
        assertEquals(suggested.text.toString(), JsonParser.parseString(server.last("api/chat").body).asJsonObject["question"].asString)
    }

    @Test
    fun stopCancelsTheReply() {
        login()
        server.setAnswerDelayMillis(4000)
        val (_, fm) = openChat(2)
        ask(fm, "她说我太黏人了")
        // Waits until the last bubble is APPENDING, that is, partly shown while the request still
        // runs, so the stop button is available.
        runUntil { fm.chatAdapter.items.last().chatState == ChatState.APPENDING }
        assertTrue(fm.vm.isSending.get()!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the bubble's new part is laid out

        val holder = fm.binding.rvChat.findViewHolderForAdapterPosition(fm.chatAdapter.itemCount - 1) as ChatAdapter.ChatVH
        assertEquals(View.VISIBLE, holder.binding.tvStopCreate.visibility)
        holder.binding.tvStopCreate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已取消回复...", lastBubble(fm)!!.text.toString())
        // The poll count at the moment of the stop. Afterwards at most one more poll, already
        // under way, may reach the server.
        val polls = server.requests().count { it.path.endsWith("api/baidu/deepseek/response") }

        waitUntil { fm.vm.isSending.get() == false }
        // Three more seconds of looper time would bring further polls and text if the cancel had
        // not held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("已取消回复...", lastBubble(fm)!!.text.toString())
        assertTrue(server.requests().count { it.path.endsWith("api/baidu/deepseek/response") } <= polls + 1)
        // A cancelled reply is not charged.
        assertNull(server.last("api/deductSurplusByType"))
    }

    @Test
    fun outOfFreeChatsGoesToVip() {
        // The user starts with no free uses. The first question goes straight to VipAct and never
        // reaches the mentor endpoint.
        server.setInitialSurplus(0)
        login()
        val (act, fm) = openChat(2)
        ask(fm, "怎么开口表白")
        assertEquals(VipAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertNull(server.last("api/baidu/deepseek/mentor"))
    }

    @Test
    fun usesSpentElsewhereEndInVipOffer() {
        login()
        var done = 0
        repeat(3) {
            // Three charges are spent through the API directly, outside the chat screen. The app
            // still lets the question go out, as the mentor request below shows. The answer then
            // fills the bubble with the free-uses-used-up text and opens VipAct.
            RequestHelper.request<Any?>(BaseViewModel(), { apiService.reduceSurplusCCunt(ReduceType(listOf("ai_chat"))) }, { done++ })
        }
        waitUntil { done == 3 }
        val (act, fm) = openChat(2)
        ask(fm, "怎么开口表白")
        waitUntil { lastBubble(fm)?.text?.toString() == "免费次数已用完，请开通VIP后继续使用" }
        assertEquals(VipAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertFalse(fm.vm.isSending.get()!!)
        assertNotNull(server.last("api/baidu/deepseek/mentor"))
    }
}
