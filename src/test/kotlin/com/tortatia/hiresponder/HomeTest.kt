/*
 * Tests the home tab of MainActivity, which the compose rule launches. After a login through the
 * backend and a recreate, it waits for api/userinfo and api/tools, then checks the shown texts and
 * which activity each tap starts. lastStarted empties Robolectric's record of started activities,
 * so tests call it once to discard earlier starts before the tap they check. waitForText disposes
 * the 会员 page's composition on every check. Free-use counts live in App fields: tests set them
 * directly or seed them with setInitialSurplus.
 */
package com.tortatia.hiresponder

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
        logOutForNextTests()
    }

    /** Logs in, (re)starts the main screen and waits until api/userinfo has filled the counters. */
    private fun openHomeLoggedIn() {
        loginThroughStandIn(server)
        // recreate restarts the already launched activity so it loads again with the logged-in
        // session.
        compose.activityRule.scenario.recreate()
        // Both user info and tools must have been requested before any content is checked.
        waitUntil { server.last("api/userinfo") != null && server.last("api/tools") != null }
        waitForText("大家都在问")
    }

    private fun waitForText(text: String) = waitUntil {
        // the 会员 page beside this tab scrolls its "最近开通" row forever, so Compose never idles: stop it
        compose.activityRule.scenario.onActivity { act ->
            act.supportFragmentManager.fragments.filterIsInstance<com.tortatia.hiresponder.fragment.VipFM>()
                .forEach { it.binding.composeView.disposeComposition() }
        }
        // fetchSemanticsNodes does not fail when nothing matches, so the check can repeat until
        // the text appears.
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The last screen the main activity started (the start also opens GenderSelectAct: skipped). */
    private fun lastStarted(): Intent? {
        // Reads the record until it is empty and keeps the last intent. It returns null when
        // nothing was started.
        var last: Intent? = null
        compose.activityRule.scenario.onActivity { act ->
            while (true) last = shadowOf(act).nextStartedActivity ?: break
        }
        return last
    }

    @Test
    fun homeTabShowsStandInListsAndAFeatureIconOpensItsScreen() {
        openHomeLoggedIn()
        waitForText("1314")
        compose.onNodeWithText("今日新增 1314 条话术").assertExists()
        compose.onNodeWithText("在干嘛").assertExists()
        compose.onNodeWithText("女生说在忙怎么回？").assertExists()
        compose.onNodeWithText("趣味功能").assertExists()
        // Discards the starts made while opening, so the next lastStarted returns only the tap's
        // target.
        lastStarted()

        compose.onNodeWithText("藏头诗").performScrollTo().performClick()
        assertEquals("com.tortatia.hiresponder.act.CangTouShiAct", lastStarted()!!.component!!.className)
    }

    @Test
    fun homeWithOneTopCardStillShows() {
        openHomeLoggedIn()
        compose.activityRule.scenario.onActivity { act ->
            val vm = act.supportFragmentManager.fragments.filterIsInstance<com.tortatia.hiresponder.fragment.HomeFM>().single().vm
            // midListTop is cut to its first item to check that the home layout still composes and
            // shows 大家都在问 with one top card.
            vm.homeState.value = vm.homeState.value.copy(midListTop = vm.homeState.value.midListTop!!.take(1))
        }
        waitForText("大家都在问")
    }

    @Test
    fun searchBarOpensSearchAndHotKeyOpensReplies() {
        openHomeLoggedIn()
        lastStarted()
        compose.onNodeWithText("输入Ta说的话，获得满意答复").performClick()
        assertEquals("com.tortatia.hiresponder.act.SearchAct", lastStarted()!!.component!!.className)

        compose.onNodeWithText("在干嘛").performClick()
        val replies = lastStarted()!!
        assertEquals("com.tortatia.hiresponder.act.HomeSearchListAct", replies.component!!.className)
        assertEquals("在干嘛", replies.getStringExtra("SEARCH_TX"))
    }

    @Test
    fun funTextAsksLoginThenOpensWhileUsesAreLeftWithoutRestart() {
        compose.activityRule.scenario.recreate() // logged out, against the stand-in
        // Even when logged out, the tools list loads, so 雷人笑话 is offered.
        waitUntil { server.last("api/tools") != null }
        waitForText("雷人笑话")
        compose.onNodeWithText("雷人笑话").performScrollTo().performClick()
        assertEquals("com.tortatia.hiresponder.act.LoginAct", lastStarted()!!.component!!.className)

        loginThroughStandIn(server) // LoginAct's success: the main screen reloads the user's free uses
        // Waits for the reload after login to set quweiTwoSurplus to the backend's 3 free uses.
        waitUntil { App.quweiTwoSurplus == 3 }
        lastStarted()
        compose.onNodeWithText("雷人笑话").performScrollTo().performClick()
        val opened = lastStarted()!!
        assertEquals("com.tortatia.hiresponder.act.TuWeiQingHuaAct", opened.component!!.className)
        assertEquals("雷人笑话", opened.getStringExtra("TITLE_TEXT"))

        // Setting the count to zero in App, with no restart, makes the same tap open VipAct.
        App.quweiTwoSurplus = 0
        compose.onNodeWithText("雷人笑话").performScrollTo().performClick()
        assertEquals("com.tortatia.hiresponder.act.VipAct", lastStarted()!!.component!!.className)
    }

    @Test
    fun userOutOfFreeUsesIsSentToVip() {
        // The user starts with no free uses, so App.vipRemain reads 0 once user info has loaded.
        server.setInitialSurplus(0)
        openHomeLoggedIn()
        waitUntil { App.isLogin && App.vipRemain == 0 }
        lastStarted()
        // the chip sits in a horizontally scrolling grid inside the pager: its click action directly
        compose.onNodeWithText("女生说在忙怎么回？").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        val started = lastStarted()
        assertNotNull(started)
        assertEquals("com.tortatia.hiresponder.act.VipAct", started!!.component!!.className)
    }
}
