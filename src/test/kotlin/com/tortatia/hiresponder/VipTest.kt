/*
 * Tests the VIP purchase flow on the VIP tab and on VipAct against a StandInServer backend, with
 * PayUtils.answerPaid choosing whether the pay step reports success. The Compose clock is driven
 * by hand, so every wait goes through waitFor, which advances frames while polling. Screens opened
 * through open are closed in teardown, and login, VIP and stored preferences are reset before and
 * after each test. Orders are checked from the form of the last api/pay/member request, and a
 * payment succeeds only after server.confirmPayment is given the view model's order number.
 */
package com.tortatia.hiresponder

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.act.LoginAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.act.WebUrlAct
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.dialog.VIPBackTipDialog
import com.tortatia.hiresponder.fragment.VipFM
import com.tortatia.hiresponder.net.apiService
import com.tortatia.hiresponder.util.PayUtils
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.vm.ApplyConfigHandler
import com.tortatia.hiresponder.vm.VipFMVM
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class VipTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startBackend()
        forgetKeptState()
        // The 最近开通 row scrolls forever: frames are sent by hand (waitFor).
        compose.mainClock.autoAdvance = false
    }

    @After
    fun tearDown() {
        opened.forEach { it.close() } // the 最近开通 row of a screen left open would keep the next tests' Compose busy
        // answerPaid is a static, so it is reset here or the next test would pay successfully.
        PayUtils.answerPaid = false
        server.stop()
        forgetKeptState()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setup() creates, starts and resumes the screen; its controller is kept so tearDown can close
     * it.
     */
    private fun <T : android.app.Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { opened += it }.get()

    /** Blankj's SPUtils cache and App's fields outlive a test in this JVM: no login, VIP or gender is carried over. */
    private fun forgetKeptState() {
        logOutForNextTests()
        // App.gender is set to 1 after logout; the tests that call the gender API also send "1".
        App.gender = 1
    }

    @Test
    fun vipTabShowsPlansAndOrdersOnlyWithAgreement() {
        loginThroughStandIn(server, "13800000001")
        val main = open(MainActivity::class.java)
        // Tab index 2 is the VIP page.
        main.binding.bottomTabView.selectTab(2)
        waitFor { count("永久会员") > 0 }
        listOf("月度会员", "年度会员", "推荐购买", "￥298", "微信支付", "支付宝支付", "用户0001").forEach {
            // The text itself is the failure message, naming which label is missing or hidden.
            assertTrue(it, shown(it).isDisplayed())
        }
        assertTrue(compose.onAllNodes(hasText("三分钟前开通了", substring = true)).fetchSemanticsNodes().isNotEmpty())
        assertTrue(SPUtil.getKeyboardMale().contains("高情商"))
        // Opening the VIP tab also applies the loaded config, storing the keyboard words and the
        // QQ value.
        assertEquals("800000001", SPUtil.QQ)
        compose.onNode(hasText("《会员服务协议》", substring = true)).performClick()
        assertEquals("会员服务协议", nextStarted(WebUrlAct::class.java.name).getStringExtra("TITLE_TEXT"))

        shown("立即开通").performClick()
        assertEquals("请先阅读并同意会员服务协议", latestToast())
        // Without agreement only a toast shows and no order reaches the server.
        assertNull(server.last("api/pay/member"))

        agree()
        shown("月度会员").performClick()
        shown("支付宝支付").performClick()
        shown("立即开通").performClick()
        waitFor { server.last("api/pay/member") != null }
        val order = server.last("api/pay/member").form
        // The amount is sent as a string of 3000 for the monthly plan, with ali for the Alipay
        // choice.
        assertEquals(mapOf("member_type" to "month", "amount" to "3000", "pay_method" to "ali"), order)

        // The stand-in pay SDK answers "cancelled": no reload, no VIP.
        val userInfoCalls = server.requests().count { it.path == "api/userinfo" }
        // Six seconds on the main looper let the delayed pay answer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // A waitFor that holds at once still sends a frame, so the screen reflects the answer.
        waitFor { true }
        assertFalse(App.isVip)
        assertNotEquals("开通成功", latestToast())
        assertEquals(userInfoCalls, server.requests().count { it.path == "api/userinfo" })
        assertTrue(shown("VIP用户畅享超值特权").isDisplayed())
    }

    @Test
    fun configWithTwoPlansListsThem() {
        val config = GsonUtils.fromJson("""{"vip_type":{"config":[{"type":"month","amount":"3000"},{"type":"year","amount":"19800"}]}}""", ConfigBean::class.java)
        val vm = VipFMVM()
        ApplyConfigHandler(vm)(config)
        // The plans keep the order of the config's list.
        assertEquals(listOf("month", "year"), vm.couponList.map { it.type })
    }

    @Test
    fun loggedOutPayOpensLogin() {
        open(VipAct::class.java)
        waitFor { count("永久会员") > 0 }
        agree()
        shown("立即开通").performClick()
        // A logged-out user is sent to LoginAct and no order is made.
        nextStarted(LoginAct::class.java.name)
        assertNull(server.last("api/pay/member"))
    }

    @Test
    fun confirmedPaymentMakesUserVip() {
        loginThroughStandIn(server, "13800000002")
        PayUtils.answerPaid = true
        val act = open(VipAct::class.java)
        waitFor { count("永久会员") > 0 }
        agree()
        shown("立即开通").performClick()
        val fm = act.vipFragment!!
        waitFor { fm.dialog!!.isShowing }
        // Without choosing, the order is the lifetime plan by WeChat, with an amount of 29800.
        assertEquals(mapOf("member_type" to "lifetime", "amount" to "29800", "pay_method" to "wx"), server.last("api/pay/member").form)
        assertFalse(App.isVip)

        // The order number comes from the fragment's view model; the VIP state changes only after
        // this confirmation.
        server.confirmPayment(fm.getVM().orderNo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { App.isVip }
        assertEquals("开通成功", latestToast())
        assertFalse(fm.dialog!!.isShowing)
        // The reloaded login carries the VIP end date set by the confirmation.
        assertEquals("2199-12-31", App.loginBean!!.vip_limit_time)
    }

    @Test
    fun paymentOnTheVipTabShowsOnMyTab() {
        loginThroughStandIn(server, "13800000003")
        runBlocking { apiService.gender("1") }
        PayUtils.answerPaid = true
        val main = open(MainActivity::class.java)
        main.binding.bottomTabView.selectTab(3)
        waitFor { count("尚未开通会员") > 0 }
        main.binding.bottomTabView.selectTab(2)
        waitFor { count("永久会员") > 0 }
        agree()
        shown("立即开通").performClick()
        // single() fails unless the main screen holds exactly one VipFM.
        val fm = main.supportFragmentManager.fragments.filterIsInstance<VipFM>().single()
        waitFor { fm.dialog!!.isShowing }
        server.confirmPayment(fm.getVM().orderNo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { App.isVip && count("尚未开通会员") == 0 } // 我的 follows VIP_STATE_INFO_CHANGE
        main.binding.bottomTabView.selectTab(3)
        assertTrue(shown("永久会员").isDisplayed())
    }

    @Test
    fun backPressOffersLifetimePlan() {
        loginThroughStandIn(server, "13800000003")
        val act = open(VipAct::class.java)
        waitFor { count("永久会员") > 0 }
        agree()
        shown("月度会员").performClick()

        // A non-VIP back press shows the offer dialog instead of finishing, and switches the plan
        // to lifetime although monthly was chosen.
        act.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as VIPBackTipDialog
        assertTrue(dialog.isShowing)
        assertFalse(act.isFinishing)
        val vm = act.vipFragment!!.getVM()
        assertEquals("lifetime", vm.vipPlan.value)
        assertEquals("298", vm.couponCode.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two seconds of looper time the dialog's minute field reads "29".
        assertEquals("29", dialog.tvMinute!!.text.toString())

        dialog.findViewById<View>(R.id.llAli)!!.performClick()
        assertFalse(dialog.findViewById<CheckBox>(R.id.cbWechat)!!.isChecked)
        // Choosing Alipay only unchecks WeChat; no order is sent before tvPay.
        assertNull(server.last("api/pay/member"))
        dialog.findViewById<View>(R.id.tvPay)!!.performClick()
        assertFalse(dialog.isShowing)
        waitFor { server.last("api/pay/member") != null }
        // Paying from the dialog orders the lifetime plan at 29800 with the chosen Alipay method.
        assertEquals(mapOf("member_type" to "lifetime", "amount" to "29800", "pay_method" to "ali"), server.last("api/pay/member").form)

        act.onBackPressed()
        dialog.findViewById<View>(R.id.tvLeave)!!.performClick()
        // The second back press shows the dialog again, and tvLeave finishes the screen.
        assertTrue(act.isFinishing)
    }

    @Test
    fun vipUserLeavesWithoutOffer() {
        val act = open(VipAct::class.java)
        waitFor { count("永久会员") > 0 }
        // VIP is set after the screen has loaded, and it is read at the back press to skip the
        // offer.
        App.isVip = true
        act.onBackPressed()
        assertTrue(act.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun nonVipUserIsOfferedVipFromTheSecondStart() {
        loginThroughStandIn(server, "13800000004")
        runBlocking { apiService.gender("1") }
        val first = open(MainActivity::class.java)
        waitFor { first.viewModel.hasCoins }
        // The first start opens no VipAct; only the second start below does.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity)
        val second = open(MainActivity::class.java)
        waitFor { second.viewModel.hasCoins }
        nextStarted(VipAct::class.java.name)
    }

    /**
     * onNode fails unless exactly one radio button is on screen, the agreement toggle.
     */
    private fun agree() = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)).performClick()

    /**
     * Counts exact text matches, including pages the pager keeps composed but not shown.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
    private fun shown(text: String) = compose.shown(text)
    private fun waitFor(done: () -> Boolean) = compose.waitFor(done)
}
