/*
 * A single Robolectric Compose test runs XiongjiAct's number lookup. It first checks the toast for
 * an empty query. It then queries a number and checks the recorded form, the score in the
 * conclusion and on the arc, the section labels, and that App.remainCount drops by one. setUp
 * clears the saved token and the VIP flag, and tearDown stops only the server, because use closes
 * the activity.
 */
package com.tortatia.hiresponder

import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.tortatia.hiresponder.act.XiongjiAct
import com.tortatia.hiresponder.util.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class XiongjiTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startBackend()
        // Clearing the saved token keeps an earlier session from carrying over before this test
        // logs in.
        SPUtil.putToken("")
        App.isVip = false
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun numberGivesItsLuckWithTheScoreOnTheArc() {
        val phone = "13900002222"
        loginThroughStandIn(server, phone)
        // The client-side count starts at 3 so the later check can expect 2 after one query.
        App.remainCount = 3

        ActivityScenario.launch(XiongjiAct::class.java).use {
            compose.onNodeWithText("开始查询").performClick()
            val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
            // If no toast was shown, toString on the null text gives "null", so the assertion
            // fails.
            assertEquals("请随机输入数字", toast.toString())

            compose.onNode(hasSetTextAction()).performTextInput("13800138000")
            compose.onNodeWithText("开始查询").performClick()
            // The test waits first for the server to record the request and then for the UI to
            // show the reply.
            waitUntil { server.requests().any { it.path.endsWith("api/jixiong") } }
            compose.waitUntil(5000) {
                compose.onAllNodes(hasText("号码13800138000的吉凶评分为", substring = true)).fetchSemanticsNodes().isNotEmpty()
            }
            assertEquals(mapOf("number" to "13800138000"), server.last("api/jixiong").form)
            val conclusion = compose.onNode(hasText("号码13800138000的吉凶评分为", substring = true))
                .fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString()
            // This takes the digits between 评分为 and 分; for example, "…评分为94分，结论：大吉。" gives 94.
            val score = Regex("评分为(\\d+)分").find(conclusion)!!.groupValues[1]
            // The same score must also exist as a separate text node, the figure shown on the arc.
            compose.onNodeWithText(score).assertExists()
            compose.onNodeWithText("数理：").assertExists()
            compose.onNode(hasText("号码13800138000的数理", substring = true)).assertExists()
            compose.onNodeWithText("搜索").assertExists()
            // One successful query takes the count from 3 to 2.
            assertEquals(2, App.remainCount)
            assertTrue(conclusion.endsWith("。"))
        }
    }
}
