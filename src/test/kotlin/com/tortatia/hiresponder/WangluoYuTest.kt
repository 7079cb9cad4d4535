/*
 * These Robolectric tests drive WangluoYuAct through Compose semantics. Each test launches the
 * activity with a TITLE_TEXT extra that picks dream lookup or slang lookup, enters a keyword, and
 * starts the search with either the button or the keyboard action. It then checks the shown text
 * and the form the server recorded. Before each test the server starts and App.isVip is cleared.
 * After each test the activity closes, the server stops and logOutForNextTests runs. The two
 * search tests call login before open, so App.quweiTwoSurplus is already set when the activity
 * launches.
 */
package com.tortatia.hiresponder

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tortatia.hiresponder.act.WangluoYuAct
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.UserInfoBean
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.net.apiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** J30 slang and dream lookup (网络流行语 / 周公解梦), opened from the home tab with TITLE_TEXT. */
@RunWith(RobolectricTestRunner::class)
class WangluoYuTest {
    /**
     * An empty compose rule launches no activity, so each test launches one itself through
     * ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * This stays null until open runs, so tearDown closes an activity only when one was launched.
     */
    private var screen: ActivityScenario<WangluoYuAct>? = null

    @Before
    fun setUp() {
        server = startBackend()
        App.isVip = false
    }

    @After
    fun tearDown() {
        screen?.close()
        server.stop()
        logOutForNextTests()
    }

    /** Logs a user in through the stand-in and takes the free uses it reports (api/userinfo). */
    private fun login() {
        val phone = "13800000030"
        loginThroughStandIn(server, phone)
        var info: UserInfoBean? = null
        // The callback stores the parsed user info. A user with no uses yet gets the server's
        // initialSurplus for each type, which is 3 unless setInitialSurplus changed it.
        RequestHelper.request<UserInfoBean>(BaseViewModel(), { apiService.getUserInfo() }, { info = it })
        waitUntil { info != null }
        // first throws if no quwei_two entry exists, but the server's userinfo always lists all
        // five quota types.
        App.quweiTwoSurplus = info!!.surplus.first { it.type == "quwei_two" }.surplus_time
    }

    private fun open(title: String) {
        screen = ActivityScenario.launch(Intent(ApplicationProvider.getApplicationContext(), WangluoYuAct::class.java)
            .putExtra("TITLE_TEXT", title))
        // Waiting for idle lets the first composition finish before any node is queried.
        compose.waitForIdle()
    }

    /** The 查询结果 card's text once the stand-in's answer is shown. */
    private fun shownResult(): String {
        // The server builds each result as kind「word」释义N：meaning, so this waits up to 5000 ms for
        // that text.
        compose.waitUntil(5000) { compose.onAllNodes(hasText("释义", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // single fails when several nodes contain 释义. The Text property is a list of strings and
        // is joined with no separator.
        return compose.onAllNodes(hasText("释义", substring = true)).fetchSemanticsNodes()
            .single().config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString("")
    }

    @Test
    fun dreamKeywordShowsItsReading() {
        login()
        open("周公解梦")
        compose.onNode(hasSetTextAction()).performTextInput("掉牙")
        // The search button is taken to be the last clickable node that is not the text field.
        compose.onAllNodes(hasClickAction() and !hasSetTextAction()).onLast().performClick() // the search button
        val shown = shownResult()
        assertTrue(shown, shown.contains("掉牙"))
        // Map equality means the activity must send exactly these three fields, with num 10 and
        // page 1.
        assertEquals(mapOf("word" to "掉牙", "num" to "10", "page" to "1"), server.last("api/dream").form)
        // last gives null when no request had this path, which shows a dream search never calls
        // the slang endpoint.
        assertNull(server.last("api/hotword"))
    }

    @Test
    fun slangFromTheKeyboardActionShowsItsMeaning() {
        login()
        open("网络流行语")
        compose.onNode(hasSetTextAction()).performTextInput("yyds")
        compose.onNode(hasSetTextAction()).performImeAction()
        val shown = shownResult()
        assertTrue(shown, shown.contains("yyds"))
        assertEquals("yyds", server.last("api/hotword").form["word"])
    }

    @Test
    fun emptyKeywordIsRefused() {
        // There is no login here, because the empty keyword is refused before any request is made.
        open("网络流行语")
        compose.onNode(hasSetTextAction()).performImeAction()
        // If no toast was shown, the null-safe chain gives null and the assertion fails instead of
        // throwing.
        assertEquals("请输入网络流行语",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertTrue(server.requests().none { it.path == "api/hotword" })
    }
}
