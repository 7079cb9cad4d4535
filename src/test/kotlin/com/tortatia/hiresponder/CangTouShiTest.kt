/*
 * Robolectric tests of the acrostic form CangTouShiAct and its result screen CangTouShiResultAct
 * against a StandInServer. setUp logs a non-VIP user in and copies its quwei_two free uses into
 * App before any screen opens. The form is driven through compose nodes, the intent it starts is
 * launched as the result screen, and that screen's request form and the colours of its poems are
 * checked. Every ActivityScenario is collected so tearDown closes it before the server stops.
 */
package com.tortatia.hiresponder

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tortatia.hiresponder.act.CangTouShiAct
import com.tortatia.hiresponder.act.CangTouShiResultAct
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** J27 the acrostic form (藏头诗, opened from the home tab) and J28 its results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class CangTouShiTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * Every launched scenario is added here. tearDown closes them all, so no activity outlives its
     * test.
     */
    private val scenarios = ArrayList<ActivityScenario<*>>()

    @Before
    fun setUp() {
        server = startBackend()
        // A non-VIP user is used, so the form runs on the free uses read in login().
        App.isVip = false
        login()
    }

    @After
    fun tearDown() {
        scenarios.forEach { it.close() }
        server.stop()
        logOutForNextTests()
    }

    /** Logs a user in through the stand-in and takes the free uses it reports (api/userinfo). */
    private fun login() {
        val phone = "13800000027"
        loginThroughStandIn(server, phone)
        var info: UserInfoBean? = null
        // Fetches the user info directly and copies the quwei_two count, because
        // App.quweiTwoSurplus is otherwise left unset here. first throws if the reply has no
        // quwei_two entry.
        RequestHelper.request<UserInfoBean>(BaseViewModel(), { apiService.getUserInfo() }, { info = it })
        waitUntil { info != null }
        App.quweiTwoSurplus = info!!.surplus.first { it.type == "quwei_two" }.surplus_time
    }

    /**
     * waitForIdle lets the form's compose content settle before the first node lookup.
     */
    private fun openForm(): ActivityScenario<CangTouShiAct> =
        ActivityScenario.launch<CangTouShiAct>(Intent(ApplicationProvider.getApplicationContext(), CangTouShiAct::class.java))
            .also { scenarios += it; compose.waitForIdle() }

    /** Clicks the check box of an option (the boxes carry no text: they come in the form's order). */
    private fun tick(option: String) {
        // Maps an option to its index among the toggleable nodes. For example, 七言诗 is index 1. An
        // unknown option gives -1, and the node lookup then fails.
        val order = listOf("五言诗", "七言诗", "藏头", "藏尾", "藏中", "递增", "递减", "双句一压", "双句押韵", "一三四押")
        compose.onAllNodes(isToggleable())[order.indexOf(option)].performClick()
    }

    /**
     * Null when no toast was shown, or when its view has no android.R.id.message text.
     */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Collects TextViews depth-first, in child order, from any view tree.
     */
    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sevenCharacterAcrosticShowsPoemsWithTheMarkedHeads() {
        val form = openForm()
        // The form has a single text field. onNode fails if more than one node has a set-text
        // action.
        compose.onNode(hasSetTextAction()).performTextInput("我爱你")
        tick("五言诗")
        // Ticking 五言诗 and then 七言诗 leaves the seven-character choice. It is passed on as
        // CANG_TOU_SHI_LEN "1" and gives the eight-character lines checked below.
        tick("七言诗")
        compose.onNodeWithText("立即生成").performClick()
        compose.waitForIdle()
        var next: Intent? = null
        // Robolectric does not start the next activity. Its intent is read on the activity's
        // thread through onActivity.
        form.onActivity { next = shadowOf(it).nextStartedActivity }
        assertEquals(CangTouShiResultAct::class.java.name, next!!.component!!.className)
        assertEquals("1", next!!.getStringExtra("CANG_TOU_SHI_LEN"))
        assertEquals("1", next!!.getStringExtra("CANG_TOU_SHI_TYPE"))

        // The form only passes extras. The result screen sends api/cangtoushi itself once
        // launched.
        val result = ActivityScenario.launch<CangTouShiResultAct>(next).also { scenarios += it }
        waitUntil { server.last("api/cangtoushi") != null }
        val sent = server.last("api/cangtoushi")
        assertEquals(mapOf("word" to "我爱你", "len" to "1", "type" to "1", "pat" to "1"), sent.form)

        var poems: List<TextView> = emptyList()
        compose.waitUntil(5000) {
            compose.waitForIdle()
            result.onActivity { act ->
                poems = textViews(act.window.decorView).filter { it.currentTextColor == act.getColor(R.color.black_010106) && it.text.isNotEmpty() }
            }
            poems.isNotEmpty()
        }
        assertEquals(3, poems.size)
        for (poem in poems) {
            val text = poem.text as Spanned
            val lines = text.toString().trim().split("\n")
            assertEquals(listOf('我', '爱', '你'), lines.map { it.first() })
            assertTrue(lines.all { it.length == 8 }) // seven characters and the comma or full stop
            var at = 0
            for (line in lines) {
                // Each line's first character must carry one red span. at skips the line and its
                // newline: with eight-character lines, the heads sit at 0, 9 and 18.
                val red = text.getSpans(at, at + 1, ForegroundColorSpan::class.java)
                assertEquals(Color.RED, red.single().foregroundColor)
                at += line.length + 1
            }
        }
    }

    @Test
    fun emptyOrOneCharacterIsRefused() {
        val form = openForm()
        compose.onNodeWithText("立即生成").performClick()
        assertEquals("内容不能为空", toastText())
        compose.onNode(hasSetTextAction()).performTextInput("我")
        compose.onNodeWithText("立即生成").performClick()
        assertEquals("内容限制在2-8个字之间", toastText())
        // Neither refusal starts the result screen.
        form.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
    }
}
