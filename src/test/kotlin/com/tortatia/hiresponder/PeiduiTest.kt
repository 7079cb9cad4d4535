/*
 * Tests the pairing and fortune hub, PeiduiAct, for each title it can be opened with. Choices are
 * made in its Compose dialogs, and a submit button then runs the checks. The hub's checks are
 * missing choices, login, free uses and VIP, in that order. When a result screen is asked for,
 * showResult closes the hub and launches that screen from the same intent. It then waits for the
 * matching StandInServer request and the answer text. Tests then compare the form fields the
 * screen sent with what the choices showed, and the text the screen displays.
 */
package com.tortatia.hiresponder

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tortatia.hiresponder.act.BloodResultAct
import com.tortatia.hiresponder.act.PeiduiAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.UserInfoBean
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.net.apiService
import com.tortatia.hiresponder.util.SPUtil
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class PeiduiTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * Kept nullable so showResult can close it and set it to null before the result screen starts.
     */
    private var hub: ActivityScenario<PeiduiAct>? = null
    /**
     * Set only by showResult. tearDown closes whichever of the two scenarios is still open.
     */
    private var result: ActivityScenario<android.app.Activity>? = null

    @Before
    fun setUp() {
        server = startBackend()
        // Stores an empty token before each test. hubChecksChoicesLoginAndFreeUses relies on the
        // hub treating the user as not logged in until login() runs.
        SPUtil.putToken("")
        App.isVip = false
    }

    @After
    fun tearDown() {
        hub?.close()
        result?.close()
        server.stop()
    }

    /** Logs a user in through the stand-in and takes the free uses it reports (api/userinfo). */
    private fun login() {
        val phone = "13900001111"
        loginThroughStandIn(server, phone)
        var info: UserInfoBean? = null
        RequestHelper.request<UserInfoBean>(BaseViewModel(), { apiService.getUserInfo() }, { info = it })
        waitUntil { info != null }
        // Takes the quwei_two entry's remaining uses. first throws if the answer lacks that type.
        App.quweiTwoSurplus = info!!.surplus.first { it.type == "quwei_two" }.surplus_time
    }

    /** Opens the hub as the home tab does: PeiduiAct with TITLE_TEXT. */
    private fun openHub(title: String) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PeiduiAct::class.java)
            .putExtra("TITLE_TEXT", title)
        hub = ActivityScenario.launch(intent)
        compose.waitForIdle()
    }

    /** Clicks a picker row, then in its dialog each value followed by 完成. */
    private fun pick(row: String, vararg values: String) {
        // Opens the picker dialog for the named row.
        compose.onNodeWithText(row).performClick()
        // Each value is tapped and then confirmed with 完成 before the next one. With two values, as
        // for 运势日期 with "3" then "21", the second is chosen after the first 完成.
        for (value in values) {
            // Matching only inside the dialog avoids the same text shown on the screen behind it.
            // Scrolling first reaches list items that are off screen.
            compose.onNode(hasText(value) and hasAnyAncestor(isDialog())).performScrollTo().performClick()
            compose.onNode(hasText("完成") and hasAnyAncestor(isDialog())).performScrollTo().performClick()
        }
        compose.waitForIdle()
    }

    private fun submit(button: String = "开始查询") {
        compose.onNodeWithText(button).performClick()
        compose.waitForIdle()
    }

    private fun nextStarted(): Intent? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the last call. It returns null when there are none.
        hub!!.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent
    }

    /** Opens the result screen the hub asked for, and waits for the stand-in's answer to be shown. */
    private fun showResult(intent: Intent, path: String, shown: String) {
        // The hub is closed before the result screen starts, so only one scenario is open while
        // the answer is awaited.
        hub!!.close()
        hub = null
        result = ActivityScenario.launch(intent)
        // Matches by path suffix, so only the end of the request path has to agree.
        waitUntil { server.requests().any { it.path.endsWith(path) } }
        compose.waitUntil(5000) {
            // Counts nodes whose text contains the given text, so longer sentences that include it
            // also match.
            compose.onAllNodesWithTextCount(shown) > 0
        }
    }

    /** The latest toast's text (ToastUtils shows it in its own TextView). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Counts every node whose text contains the given text, including nodes that are not
     * displayed.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size

    @Test
    fun hubChecksChoicesLoginAndFreeUses() {
        openHub("血型配对")
        // With nothing chosen, the hub asks for my blood type first. Ta's type is asked for only
        // after mine is set.
        submit("血型分析")
        assertEquals("请选择我的血型", toastText())
        pick("我的血型", "A")
        submit("血型分析")
        assertEquals("请选择Ta的血型", toastText())
        pick("Ta的血型", "AB")

        submit("血型分析")
        val app = ApplicationProvider.getApplicationContext<App>()
        // The login screen is started through the application context, not the hub, which is why
        // the hub's own queue stays empty below.
        assertEquals("com.tortatia.hiresponder.act.LoginAct", shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(nextStarted())

        login()
        // After logging in, zero free uses with no VIP sends the user to VipAct. Once VIP is set,
        // the same tap reaches the result screen.
        App.quweiTwoSurplus = 0
        submit("血型分析")
        assertEquals(VipAct::class.java.name, nextStarted()!!.component!!.className)
        App.isVip = true
        submit("血型分析")
        assertEquals(BloodResultAct::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun birthdayDayBeyondTheMonthIsRefused() {
        login()
        openHub("生日性格")
        // Day 30 is accepted for January and kept when the month becomes February. The check
        // therefore happens on submit, not when picking.
        pick("生日月份", "1")
        pick("生日日期", "30")
        pick("生日月份", "2")
        submit()
        assertEquals("当前月没有这么多天哦", toastText())
        assertNull(nextStarted())
    }

    @Test
    fun bloodMatchNamesBoth() {
        login()
        openHub("血型配对")
        pick("我的血型", "A")
        pick("Ta的血型", "AB")
        submit("血型分析")
        val intent = nextStarted()!!
        assertEquals(BloodResultAct::class.java.name, intent.component!!.className)
        showResult(intent, "api/blood", "A型与AB型的血型配对")
        assertEquals(mapOf("me" to "A", "he" to "AB"), server.last("api/blood").form)
        compose.onNode(hasText("A型的你与AB型的Ta", substring = true)).assertExists()
        // The free-use count the app holds after the result screen has run must be 2.
        assertEquals(2, App.quweiTwoSurplus)
    }

    @Test
    fun zodiacAnimalsSendOneCharacterEach() {
        login()
        openHub("生肖配对")
        // The picker shows the two-character label, such as 子鼠, but the form sends only its animal
        // character.
        pick("我的生肖", "子鼠")
        pick("Ta的生肖", "丑牛")
        submit()
        showResult(nextStarted()!!, "api/zodiac", "属鼠与属牛的生肖配对")
        assertEquals(mapOf("me" to "鼠", "he" to "牛"), server.last("api/zodiac").form)
        compose.onNode(hasText("男属鼠、女属牛", substring = true)).assertExists()
    }

    @Test
    fun constellationMatchSendsNamesWithoutZuoAndShowsGrades() {
        login()
        openHub("星座配对")
        // The label carries the date range. The request sends the name without 座 and adds all=0.
        pick("我的星座", "白羊座(3.21-4.20)")
        pick("Ta的星座", "天秤座(9.23-10.23)")
        submit()
        val intent = nextStarted()!!
        // The chosen name is handed to the result screen in the BLOOD_ME extra, already without 座
        // or the range.
        assertEquals("白羊", intent.getStringExtra("BLOOD_ME"))
        showResult(intent, "api/xingzuo", "白羊座与天秤座的星座配对")
        assertEquals(mapOf("me" to "白羊", "he" to "天秤", "all" to "0"), server.last("api/xingzuo").form)
        compose.onNodeWithText("友情：").assertExists()
        compose.onNode(hasText("在一起，既有默契", substring = true)).assertExists()
    }

    @Test
    fun constellationFortuneSendsThisYearsDate() {
        login()
        openHub("星座运势")
        pick("我的星座", "白羊座(3.21-4.20)")
        // Month and day are picked in one dialog, one step each. They reach the result screen as
        // "3-21" in BLOOD_HE.
        pick("运势日期", "3", "21")
        submit()
        val intent = nextStarted()!!
        assertEquals("3-21", intent.getStringExtra("BLOOD_HE"))
        showResult(intent, "api/star", "这一天运势平稳")
        // The request's date uses the current year and zero-pads month and day, so 3 and 21 become
        // year-03-21, while astro keeps the full 白羊座.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals(mapOf("astro" to "白羊座", "date" to "$year-03-21"), server.last("api/star").form)
        compose.onNodeWithText("综合指数").assertExists()
        compose.onNodeWithText("3.21-4.20").assertExists()
        compose.onNodeWithText("爱情").assertExists()
        compose.onNodeWithText("幸运颜色").assertExists()
        compose.onNode(hasText("白羊座在$year-03-21这一天运势平稳", substring = true)).assertExists()
    }

    @Test
    fun birthdayOnFebruary29GivesItsPersonality() {
        login()
        openHub("生日性格")
        pick("生日月份", "2")
        pick("生日日期", "29")
        submit()
        // February 29 is accepted without a year, and m and d are sent unpadded.
        showResult(nextStarted()!!, "api/dob", "2月29日出生的人的性格")
        assertEquals(mapOf("m" to "2", "d" to "29"), server.last("api/dob").form)
        var html = ""
        // Collects every TextView on the result window. The answer must appear as plain text with
        // no <p> tags left in it.
        result!!.onActivity { html = texts(it.window.decorView).joinToString() }
        assertTrue(html.contains("2月29日出生的人在感情中专一"))
        assertFalse(html.contains("<p>"))
    }

    /**
     * Depth-first walk of the view tree that returns the text of each TextView in child order.
     * Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
