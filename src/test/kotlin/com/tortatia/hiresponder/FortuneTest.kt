/*
 * Drives the 姻缘 and 八字合婚 forms through Compose as a user would: it fills names, picks a lunar
 * birthday and a region, then submits. It then checks the CesuanReqBean carried by the started
 * intent, the reading page that intent opens, and the requests the backend recorded. setUp logs in
 * against a backend whose answers are delayed. Screens are opened through launch so tearDown can
 * close them all before logging out. Non-VIP tests instead check the toast for each missing field,
 * in order, and the jump to VipAct.
 */
package com.tortatia.hiresponder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.tortatia.hiresponder.act.AnalysePageAct
import com.tortatia.hiresponder.act.AnalyzeWebView
import com.tortatia.hiresponder.act.BaziMarryPageAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.act.YinyuanPageAct
import com.tortatia.hiresponder.beans.CesuanReqBean
import org.junit.After
import org.junit.Assert.assertEquals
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

/** 姻缘 / 八字合婚 forms (J38, J39) and the reading they open (J40), as a user clicks through them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")   // a phone's height: the forms reach below 470dp
class FortuneTest {
    /**
     * An empty rule attaches to whichever Compose activity the test launches, because the tests
     * launch several activities themselves.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * Every scenario opened through launch is added here so tearDown can close it, even when a
     * test fails partway.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @Before
    fun setUp() {
        server = startBackend()
        // Answers take 1500 ms, so the reading is still showing 分析中... when the test asserts it.
        server.setAnswerDelayMillis(1500)
        val phone = "13800001616"
        loginThroughStandIn(server, phone)
    }

    @After
    fun tearDown() {
        scenarios.forEach { it.close() }
        server.stop()
        // log out again: App's fields and SPUtils' instance outlive the test
        logOutForNextTests()
    }

    /**
     * The intent's class is set to A here. A caller can pass an intent built elsewhere, such as
     * the one a form started, and still get a typed scenario.
     */
    private inline fun <reified A : Activity> launch(intent: Intent = Intent()): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent.setClass(ApplicationProvider.getApplicationContext(), A::class.java))
            .also { scenarios += it }

    private fun <A : Activity> ActivityScenario<A>.nextStarted(): Intent? {
        var started: Intent? = null
        // Robolectric records activities started from an activity without opening them. This takes
        // the next one from that record, or null if nothing was started.
        onActivity { started = shadowOf(it).nextStartedActivity }
        return started
    }

    /** Scrolls picker column [column] (0 = year, 1 = month, 2 = day) to [item] and taps it. */
    private fun pick(column: Int, item: String) {
        // The column is scrolled until the item is on screen, so onNodeWithText can then find and
        // tap it. The column index counts scrollable nodes in tree order.
        compose.onAllNodes(hasScrollToNodeAction())[column].performScrollToNode(hasText(item))
        compose.onNodeWithText(item).performClick()
    }

    /** In the open birthday picker: 农历 1990 正月初一 子时, then 确定. */
    private fun pickLunarBirthday() {
        // Switching to 农历 first makes the columns list lunar years, months and days.
        compose.onNodeWithText("农历").performClick()
        pick(0, "1990年")   // the picker opens on 2000-01-01 = 农历 1999 冬月廿五
        pick(1, "正月")
        pick(2, "初一")
        // The hour is a plain option, not a scrolled column.
        compose.onNodeWithText("00时(子时)").performClick()
        compose.onNodeWithText("确定").performClick()
    }

    /** In the open region picker: 北京市 市辖区 东城区, then 确定. */
    private fun pickBeijingDongcheng() {
        compose.onNodeWithText("北京市").performClick()
        compose.onNodeWithText("东城区").performClick()
        compose.onNodeWithText("确定").performClick()
    }

    /** The reading spins its progress ring until the answer comes: frames are sent by hand from here on. */
    private fun openReading(started: Intent): ActivityScenario<AnalysePageAct> {
        // With autoAdvance off, the clock does not wait for the endless ring to settle.
        // waitForReading advances it one frame per check.
        compose.mainClock.autoAdvance = false
        return launch(started)
    }

    private fun waitForReading(page: ActivityScenario<AnalysePageAct>) = waitUntil(15000) {
        // Each check first advances one frame so the page can recompose. It then looks for 综合评分 in
        // the HTML handed to the web view, giving up after 15 s.
        compose.mainClock.advanceTimeByFrame()
        reading(page).contains("综合评分")
    }

    private fun reading(scenario: ActivityScenario<AnalysePageAct>): String {
        var text = ""
        // The reading is not in Compose semantics because it is loaded into an AnalyzeWebView. The
        // text comes from the last loadDataWithBaseURL that the shadow recorded, and is empty
        // until one happens.
        scenario.onActivity { act -> findWebView(act.window.decorView)?.let { text = shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty() } }
        return text
    }

    /**
     * Depth-first search of the view tree that returns the first AnalyzeWebView found, or null.
     */
    private fun findWebView(view: View): AnalyzeWebView? = when (view) {
        is AnalyzeWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Fills the 姻缘 form for 张三, 男, 农历 1990-01-01 子时, 北京市 东城区. */
    private fun fillYinyuanForm() {
        compose.onNode(hasSetTextAction()).performTextInput("张三")
        compose.onNodeWithText("请选择出生日期", substring = true).performClick()
        pickLunarBirthday()
        // Confirming the lunar pick 1990 正月初一 shows 公历 1990-01-27, so this checks the conversion
        // as well as the picker.
        compose.onNodeWithText("生辰：公历 1990-01-27 00时").assertExists()
        compose.onNodeWithText("请选择出生地区", substring = true).performClick()
        pickBeijingDongcheng()
        compose.onNodeWithText("出生地：北京市 市辖区 东城区").assertExists()
    }

    @Test
    fun yinyuanReadingForVipUser() {
        App.isVip = true
        val form = launch<YinyuanPageAct>(Intent().putExtra("TYPE_OF", 1))
        fillYinyuanForm()
        compose.onNodeWithContentDescription("测算").performClick()

        // Submitting starts AnalysePageAct and does not show a result in place. The request bean
        // travels as JSON in JSON_OF_INTENT.
        val started = form.nextStarted()!!
        assertEquals(AnalysePageAct::class.java.name, started.component!!.className)
        val bean = GsonUtils.fromJson(started.getStringExtra("JSON_OF_INTENT"), CesuanReqBean::class.java)
        assertEquals(2, bean.type)   // 姻缘 (TYPE_OF 1) is the server's type 2
        // single() also fails unless exactly one person is sent for 姻缘.
        assertEquals(CesuanReqBean.BaseRqInfo("公历 1990-01-27 00时", "北京市 市辖区 东城区", "张三", "男"), bean.lists.single())

        // Robolectric only records the start, so the form is closed and the recorded intent is
        // launched by hand.
        form.close()
        val page = openReading(started)
        compose.onNodeWithText("姓名：张三").assertExists()
        compose.onNodeWithText("分析中...").assertExists()
        waitForReading(page)
        val text = reading(page)
        assertTrue(text, text.contains("【姻缘测算】") && text.contains("张三") && text.contains("1990-01-27") && text.contains("北京市 市辖区 东城区"))

        // The cesuan request carries a question_id. The later response request must send the same
        // id as a form field, which ties the two calls together.
        val sent = JsonParser.parseString(server.last("api/baidu/deepseek/cesuan").body).asJsonObject
        val questionId = sent["question_id"].asString
        assertTrue(questionId.isNotEmpty())
        assertEquals("张三", sent["lists"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals(questionId, server.last("api/baidu/deepseek/response").form["question_id"])
    }

    @Test
    fun baziMarryReadingNamesBothPeople() {
        App.isVip = true
        val form = launch<BaziMarryPageAct>(Intent().putExtra("TYPE_OF", 4))
        // Index 0 is the 男方 name field and index 1 the 女方 one, as the order of bean.lists below
        // confirms.
        val names = compose.onAllNodes(hasSetTextAction())
        names[0].performTextInput("张三")
        names[1].performTextInput("李四")
        // Once a picker is confirmed, its placeholder text is replaced. Index 0 is then always the
        // next field still empty, which walks from 男方 to 女方.
        compose.onAllNodesWithText("请选择出生日期", substring = true)[0].performClick()
        pickLunarBirthday()
        compose.onAllNodesWithText("请选择出生日期", substring = true)[0].performClick()
        compose.onNodeWithText("确定").performClick()   // 女方: the picker's own start, 公历 2000-01-01 00
        compose.onAllNodesWithText("请选择出生地区", substring = true)[0].performClick()
        pickBeijingDongcheng()
        compose.onAllNodesWithText("请选择出生地区", substring = true)[0].performClick()
        // The 女方 region picker is confirmed on its default choice.
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithContentDescription("测算").performClick()

        val started = form.nextStarted()!!
        val bean = GsonUtils.fromJson(started.getStringExtra("JSON_OF_INTENT"), CesuanReqBean::class.java)
        assertEquals(4, bean.type)
        // Sexes are never typed in; each one follows from the side of the form its person was
        // entered on.
        assertEquals(listOf("张三" to "男", "李四" to "女"), bean.lists.map { it.name to it.sex })

        form.close()
        val page = openReading(started)
        waitForReading(page)
        val text = reading(page)
        assertTrue(text, text.contains("【八字合婚】") && text.contains("姓名：张三，性别：男") && text.contains("姓名：李四，性别：女"))
    }

    private fun assertToastOnSubmit(expected: String) {
        compose.onNodeWithContentDescription("测算").performClick()
        // Idling the main looper lets the toast posted by the click be shown before ShadowToast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The text is read from the message TextView in the toast's view. It is null when no toast
        // was shown.
        assertEquals(expected, ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }

    @Test
    fun yinyuanEmptyFieldsToastAndNonVipGoesToVip() {
        App.isVip = false
        val form = launch<YinyuanPageAct>(Intent().putExtra("TYPE_OF", 1))
        // Each submit stops at the first empty field, in the order name, date, region. Confirming
        // a picker on its default is enough to fill that field.
        assertToastOnSubmit("请输入姓名")
        compose.onNode(hasSetTextAction()).performTextInput("张三")
        assertToastOnSubmit("请选择出生日期")
        compose.onNodeWithText("请选择出生日期", substring = true).performClick()
        compose.onNodeWithText("确定").performClick()
        assertToastOnSubmit("请选择出生地")
        compose.onNodeWithText("请选择出生地区", substring = true).performClick()
        compose.onNodeWithText("确定").performClick()

        // With every field filled, a non-VIP submit opens VipAct instead of the reading.
        compose.onNodeWithContentDescription("测算").performClick()
        assertEquals(VipAct::class.java.name, form.nextStarted()!!.component!!.className)
    }

    @Test
    fun baziMarryEmptyFieldsToastAndNonVipGoesToVip() {
        App.isVip = false
        val form = launch<BaziMarryPageAct>(Intent().putExtra("TYPE_OF", 4))
        // The 八字合婚 form checks all of the 男方 fields before any 女方 field, each in the order name,
        // date, region.
        assertToastOnSubmit("请输入男方姓名")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("张三")
        assertToastOnSubmit("请选择男方出生日期")
        compose.onAllNodesWithText("请选择出生日期", substring = true)[0].performClick()
        compose.onNodeWithText("确定").performClick()
        assertToastOnSubmit("请选择男方出生地")
        compose.onAllNodesWithText("请选择出生地区", substring = true)[0].performClick()
        compose.onNodeWithText("确定").performClick()
        assertToastOnSubmit("请输入女方姓名")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("李四")
        assertToastOnSubmit("请选择女方出生日期")
        compose.onAllNodesWithText("请选择出生日期", substring = true)[0].performClick()
        compose.onNodeWithText("确定").performClick()
        assertToastOnSubmit("请选择女方出生地")
        compose.onAllNodesWithText("请选择出生地区", substring = true)[0].performClick()
        compose.onNodeWithText("确定").performClick()

        compose.onNodeWithContentDescription("测算").performClick()
        assertEquals(VipAct::class.java.name, form.nextStarted()!!.component!!.className)
    }
}
