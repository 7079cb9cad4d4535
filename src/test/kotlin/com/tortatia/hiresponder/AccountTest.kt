/*
 * Robolectric tests of the account flows: login from the 我的 tab through LoginAct, the agreement
 * tip, the gender switch, the menu rows, gender selection and logout. Each test runs against a
 * StandInServer started in setUp. Each test checks what the screens show (compose nodes, toasts,
 * started intents) and what the server recorded (form fields, headers). The compose main clock is
 * frozen, so every wait goes through waitFor. Session state kept in App and SPUtil is reset before
 * and after every test, so no test depends on the one run before it.
 */
package com.tortatia.hiresponder

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.tortatia.hiresponder.act.ContactAct
import com.tortatia.hiresponder.act.GenderSelectAct
import com.tortatia.hiresponder.act.LoginAct
import com.tortatia.hiresponder.act.SettingAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.act.WebUrlAct
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.dialog.LoginYSZCDialog
import com.tortatia.hiresponder.dialog.TextDialog
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.util.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AccountTest {
    /**
     * An empty compose rule launches no activity of its own. It finds the compose content of the
     * activities that Robolectric builds inside each test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Assigned anew in every setUp and stopped in tearDown, so each test sees only its own
     * recorded requests.
     */
    private lateinit var server: StandInServer
    /**
     * The application context, used for the clipboard service and for shadowOf(app) to read sent
     * broadcasts and started activities.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * One sink per test instance. It is registered at the end of setUp and unregistered first in
     * tearDown.
     */
    private val events = EventSink()

    /**
     * Collects every BaseEvent posted on the default EventBus while it is registered. Tests search
     * it for a tag and intValue pair, such as CHANGE_SEX with 2.
     */
    class EventSink {
        val received = mutableListOf<BaseEvent>()

        // No threadMode is given, so EventBus delivers on the posting thread and appends to
        // received there.
        @Subscribe
        fun on(event: BaseEvent) {
            received += event
        }
    }

    @Before
    fun setUp() {
        // The backend is started before the state reset and before any screen is built, because
        // activities built later send their requests to it.
        server = startBackend()
        forgetKeptState()
        // The 会员 page next to 我的 scrolls its 最近开通 row forever: frames are sent by hand (waitFor).
        compose.mainClock.autoAdvance = false
        // Registered last, so events posted during the reset above are not recorded.
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        // Runs in reverse order to setUp. The sink is removed before the server stops, and the
        // state is wiped again so later test classes in this JVM start logged out.
        EventBus.getDefault().unregister(events)
        server.stop()
        forgetKeptState()
    }

    /** Blankj's SPUtils cache and App's fields outlive a test in this JVM: no login, VIP or gender is carried over. */
    private fun forgetKeptState() {
        logOutForNextTests()
        // Gender 1 is the baseline. genderSwitchNeedsLoginThenChangesMode expects a single tap to
        // move it to 2.
        App.gender = 1
    }

    @Test
    fun logInFromMyTabShowsUserInHeader() {
        myTab()
        shown("去登陆/注册").performClick()
        // Robolectric only records the start of an activity. The test builds LoginAct itself from
        // the recorded intent.
        val intent = nextStarted(LoginAct::class.java.name)
        val login = Robolectric.buildActivity(LoginAct::class.java, intent).setup().get()

        val phone = "13900000001"
        login.binding.phoneEdit.setText(phone)
        login.binding.tvGetCode.performClick()
        // Waits until the server has issued a code and the get-code button is disabled for its
        // countdown.
        waitFor { server.lastCode(phone) != null && !login.binding.tvGetCode.isEnabled }
        assertEquals(phone, server.last("api/send/code").form["phone"])
        // Depending on how many ticks pass before this check, the label reads 60s, 59s or 58s.
        assertTrue(login.binding.tvGetCode.text.matches(Regex("5[89]s|60s")))

        // The agreement box is ticked first so the login is not stopped by the tip dialog shown in
        // loginWithoutAgreementShowsTip.
        login.binding.checkBox.performClick()
        login.binding.pwEdit.setText("wrong")
        login.binding.viewLoginClick.performClick()
        // A wrong code still reaches api/login. It is rejected with the toast 验证码错误, the screen
        // stays open and App.isLogin stays false.
        waitFor { server.last("api/login") != null && latestToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(App.isLogin)

        val code = server.lastCode(phone)!!
        login.binding.pwEdit.setText(code)
        login.binding.viewLoginClick.performClick()
        waitFor { login.isFinishing }
        // The login form carries exactly two fields, the phone and the code issued for it.
        assertEquals(mapOf("phone" to phone, "code" to code), server.last("api/login").form)
        assertTrue(App.isLogin)

        waitFor { count("用户0001") > 0 } // the main screen reloads the user on the login, 我的 on VIP_STATE_INFO_CHANGE
        nextStarted(GenderSelectAct::class.java.name) // a new user has no gender yet, as at a start
        val id = App.loginBean!!.user_id
        // Tapping the ID row copies the bare user_id, without the ID： prefix, to the system
        // clipboard and toasts 复制成功.
        shown("ID：$id").performClick()
        assertEquals("复制成功", latestToast())
        assertEquals(id, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        shown("立即开通").performClick()
        nextStarted(VipAct::class.java.name)
    }

    /**
     * Without a ticked agreement, the login click shows LoginYSZCDialog and sends nothing. Tapping
     * btn_diagree in it ticks the box and carries the login through.
     */
    @Test
    fun loginWithoutAgreementShowsTip() {
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        val phone = "13900000002"
        login.binding.phoneEdit.setText(phone)
        login.binding.tvGetCode.performClick()
        waitFor { server.lastCode(phone) != null }
        login.binding.pwEdit.setText(server.lastCode(phone))

        login.binding.viewLoginClick.performClick()
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip is LoginYSZCDialog && tip.isShowing)
        assertNull(server.last("api/login"))

        tip.findViewById<View>(R.id.btn_diagree)!!.performClick()
        assertTrue(login.binding.checkBox.isChecked)
        waitFor { login.isFinishing }
        assertTrue(App.isLogin)

        // The agreement text holds clickable spans in the order getSpans returns them. The first
        // opens WebUrlAct titled 用户协议 and the second opens GeneralUtil.YSZCURL.
        val agreement = login.binding.textView31.text as Spanned
        val links = agreement.getSpans(0, agreement.length, ClickableSpan::class.java)
        links[0].onClick(login.binding.textView31)
        assertEquals("用户协议", nextStarted(WebUrlAct::class.java.name).getStringExtra("TITLE_TEXT"))
        links[1].onClick(login.binding.textView31)
        assertEquals(GeneralUtil.YSZCURL, nextStarted(WebUrlAct::class.java.name).getStringExtra("WEB_URL"))
    }

    /**
     * A logged-out tap on 当前模式 only opens LoginAct, with no gender request. After login the same
     * tap switches gender 1 to 2, posts CHANGE_SEX, stores the gender and broadcasts the keyboard
     * refresh action.
     */
    @Test
    fun genderSwitchNeedsLoginThenChangesMode() {
        myTab()
        shown("当前模式").performClick()
        nextStarted(LoginAct::class.java.name)
        assertNull(server.last("api/update/gender"))

        loginThroughStandIn(server, "13900000003")
        shown("当前模式").performClick()
        // The gender update is asynchronous, so the test waits for both the App field and the
        // posted event before checking the request.
        waitFor { App.gender == 2 && events.received.any { it.tag == "CHANGE_SEX" && it.intValue == 2 } }
        assertEquals("2", server.last("api/update/gender").form["gender"])
        assertEquals(2, SPUtil.getGender())
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.tortatia.ACTION_REFERSHY_INPUTKEYBOARD" })
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        myTab()
        shown("联系客服").performClick()
        val contactIntent = nextStarted(ContactAct::class.java.name)
        waitFor { SPUtil.QQ.isNotEmpty() } // api/config of the 会员 page next door
        val contact = Robolectric.buildActivity(ContactAct::class.java, contactIntent).setup().get()
        // ContactAct shows the QQ number that api/config stored in SPUtil.QQ, which is why the
        // line above waits for it.
        assertEquals("800000001", contact.binding.secondText.text.toString())

        shown("用户协议").performClick()
        nextStarted(WebUrlAct::class.java.name).let {
            assertEquals("用户协议", it.getStringExtra("TITLE_TEXT"))
            assertEquals("http://docs.example/file/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html", it.getStringExtra("WEB_URL"))
        }
        shown("隐私协议").performClick()
        assertEquals(GeneralUtil.YSZCURL, nextStarted(WebUrlAct::class.java.name).getStringExtra("WEB_URL"))
        shown("设置").performClick()
        nextStarted(SettingAct::class.java.name)
        shown("举报").performClick()
        // ReportAct is matched by its class name as a string.
        nextStarted("com.tortatia.hiresponder.act.ReportAct")
    }

    @Test
    fun genderSelectSendsChoiceAndCloses() {
        loginThroughStandIn(server, "13900000004")
        // api/userinfo says this new user has no gender yet: the main screen opens GenderSelectAct
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for both the user-info request and the start it triggers before the started intent
        // is taken.
        waitFor { server.last("api/userinfo") != null && shadowOf(app).peekNextStartedActivity() != null }
        val act = Robolectric.buildActivity(GenderSelectAct::class.java, nextStarted(GenderSelectAct::class.java.name)).setup().get()
        // The gender options are composed after the activity is set up, so clicks wait until 女生 is
        // on screen.
        waitFor { count("女生") > 0 }
        compose.onNodeWithText("女生").performClick()
        compose.onNodeWithText("确定").performClick()
        waitFor { act.isFinishing }
        assertEquals("2", server.last("api/update/gender").form["gender"])
        assertEquals(2, App.gender)
        assertEquals(2, SPUtil.getGender())
        waitFor { events.received.any { it.tag == "CHANGE_SEX" && it.intValue == 2 } }
    }

    @Test
    fun logOutFromSettings() {
        loginThroughStandIn(server, "13900000005")
        // Read before the logout, so the token header of api/loginout can be compared with the
        // session's token.
        val token = App.token
        val act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        // The settings rows are added after setup. Row 0 is the 退出登录 row.
        waitFor { act.binding.listView.childCount > 0 }
        val row = act.binding.listView.getChildAt(0)
        assertEquals("退出登录", row.findViewById<TextView>(R.id.tv_left_text)!!.text.toString())
        row.performClick()
        // Logging out needs a confirmation. Only the tv_confirm button of the TextDialog sends
        // api/loginout and closes the screen.
        val confirm = ShadowDialog.getLatestDialog() as TextDialog
        confirm.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { act.isFinishing }
        assertEquals(token, server.last("api/loginout").headers["token"])
        assertFalse(App.isLogin)
        assertNull(App.loginBean)
    }

    /** MainActivity on its 我的 tab. */
    private fun myTab(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab index 3 is the 我的 tab. The wait below ends once its 当前模式 row is composed.
        main.get().binding.bottomTabView.selectTab(3)
        waitFor { count("当前模式") > 0 }
        return main
    }

    /**
     * Returns 0 while nothing matches. Unlike onNodeWithText, it never fails, so it is used inside
     * waits.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
    private fun shown(text: String) = compose.shown(text)
    private fun waitFor(done: () -> Boolean) = compose.waitFor(done)
}
