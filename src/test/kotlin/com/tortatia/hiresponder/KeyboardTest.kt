/*
 * Tests the keyboard feature under Robolectric. It covers the guide that sends the user to
 * input-method settings and overlay permission, the floating bubble and how it snaps after a drag,
 * and the try screen. It also covers the LianaiInputService keyboard committing replies into a
 * host EditText, and the settings screen that reorders tones. Tones come from api/config and are
 * stored through SPUtil before a keyboard is shown. SPUtils is cleared before each test and the
 * session is logged out after it, because both live in statics that outlast a test.
 */
package com.tortatia.hiresponder

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.tortatia.hiresponder.act.KeyboardChatDmAct
import com.tortatia.hiresponder.act.KeyboardGuideAct
import com.tortatia.hiresponder.act.KeyboardSettingAct
import com.tortatia.hiresponder.act.SplashAct
import com.tortatia.hiresponder.act.WebUrlAct
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.fragment.VipFM
import com.tortatia.hiresponder.input.LianaiInputService
import com.tortatia.hiresponder.net.apiService
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.widget.FloatingWindowService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import stub.backend.StandInServer

/** A phone-sized screen: the guide's buttons lie below the default 470dp. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class KeyboardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * A getter, so each use fetches the current test's application context.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // SPUtils keeps its preferences object across tests: start (and leave) empty ones
        SPUtils.getInstance().clear(true)
        server = startBackend()
        server.setAnswerDelayMillis(50)
    }

    @After
    fun tearDown() {
        server.stop()
        // the session lives in statics (SPUtils' preferences object, App): leave none behind
        logOutForNextTests()
    }

    private fun login(phone: String = "13800000002") {
        loginThroughStandIn(server, phone)
    }

    /** The config's keyboard tones, kept in SP as the app does when it loads api/config. */
    private fun loadConfigTones() {
        var config: ConfigBean? = null
        // The tones exist only after the success lambda has set config, which is why it waits
        // before both lists are saved.
        RequestHelper.request<ConfigBean>(BaseViewModel(), { apiService.getConfig() }, { config = it })
        waitUntil { config != null }
        SPUtil.putKeyboardMale(GsonUtils.toJson(config!!.yuqiMale.config))
        SPUtil.putKeyboardFeMale(GsonUtils.toJson(config!!.yuqiFemale.config))
    }

    /**
     * Runs every task posted to the main looper, so toasts and adapter updates are applied before
     * an assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The latest toast's text (ToastUtils shows it in its own view). */
    private fun latestToast(): String? {
        // Idles first so a toast posted by the last click is shown. It returns the first TextView
        // text in the toast's view, or null.
        idle()
        fun textIn(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textIn(v.getChildAt(it)) }
            else -> null
        }
        return textIn(org.robolectric.shadows.ShadowToast.getLatestToast()?.view)
    }

    private fun findText(root: View, text: String): View? {
        // Matches the whole text exactly, depth-first, and returns the first match.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(root: View, id: Int): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Collects every TextView with that id in tree order, such as each tone label in the
            // keyboard.
            if (v.id == id && v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Android's part of an input method: creates the service and its keyboard view, shows the view
     * in a window under a host text field and starts input on that field.
     */
    private class Ime(val service: LianaiInputService, val keyboard: View, val field: EditText)

    private fun showIme(): Ime {
        val service = Robolectric.buildService(LianaiInputService::class.java).create().get()
        val keyboard = service.onCreateInputView()
        /**
         * The keyboard view is placed in a real activity so it gets laid out and its buttons can
         * be clicked.
         */
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val field = EditText(host)
        host.setContentView(LinearLayout(host).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(keyboard)
        })
        /**
         * The field needs focus before its input connection is made. startInput then ties the
         * service to that connection, so committed text lands in the field.
         */
        field.requestFocus()
        val editorInfo = EditorInfo()
        val connection = field.onCreateInputConnection(editorInfo)
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, editorInfo)
        /**
         * The keyboard fills its tones later; once 高情商 appears, it is ready.
         */
        waitUntil { findText(keyboard, "高情商") != null }
        return Ime(service, keyboard, field)
    }

    @Test
    fun guideStepsOpenSettingsThenStartTheBubble() {
        // the system's input-method settings screen
        val settings = ComponentName("com.android.settings", "com.android.settings.InputMethodSettings")
        // Registers an activity for ACTION_INPUT_METHOD_SETTINGS so the guide's intent resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings,
            IntentFilter(Settings.ACTION_INPUT_METHOD_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val scenario = ActivityScenario.launch(KeyboardGuideAct::class.java)
        compose.onNodeWithText("第一步 启用键盘").assertExists()

        compose.onNodeWithText("第一步：开启键盘").performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Step one also records in SP that the keyboard guide was entered.
        assertTrue(SPUtil.getFristKeyboardIn())

        // Going to STARTED and then back to RESUMED plays the return from settings, which moves
        // the guide to step two.
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        compose.onNodeWithText("第二步 开启悬浮球").assertExists()

        compose.onNodeWithText("第二步：开启切换输入法").performClick()
        // Without overlay permission, step two asks for it.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)

        compose.onNodeWithText("不会设置点这里").performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebUrlAct::class.java.name, web.component!!.className)
        assertEquals("键盘引导", web.getStringExtra("TITLE_TEXT"))

        // Once the permission is granted, the same button starts FloatingWindowService and the try
        // screen, and the guide finishes.
        ShadowSettings.setCanDrawOverlays(true)
        compose.onNodeWithText("第二步：开启切换输入法").performClick()
        assertEquals(FloatingWindowService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(KeyboardChatDmAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun bubbleSitsAtTheRightEdgeAndSnapsAfterADrag() {
        val service = Robolectric.buildService(FloatingWindowService::class.java).create().get()
        val bubble = service.floatingView
        // Creating the service adds the bubble to the window manager and posts a foreground
        // notification.
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(service.windowManager).views.contains(bubble))
        assertNotNull(bubble.findViewById<View>(R.id.ivFloating))
        assertEquals("键盘悬浮窗", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        assertNotNull(shadowOf(service).lastForegroundNotification.smallIcon)
        val x0 = service.layoutParams.x
        assertEquals(service.screenWidth, x0) // the right edge (the window manager keeps it on screen)

        val t = SystemClock.uptimeMillis()
        // Every event shares down time t, so the three events form one gesture.
        fun touch(action: Int, x: Float, y: Float) = bubble.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 1000f, 800f)
        touch(MotionEvent.ACTION_MOVE, 100f, 600f)
        // Moving from x 1000 to 100 shifts the window by the same -900 px from x0.
        assertEquals(x0 - 900, service.layoutParams.x)
        Thread.sleep(250)
        // The release comes after a 250 ms hold at x 100, and the bubble snaps to x 0.
        touch(MotionEvent.ACTION_UP, 100f, 600f)
        assertEquals(0, service.layoutParams.x)

        // a short tap opens the input-method picker and leaves the bubble where it is
        touch(MotionEvent.ACTION_DOWN, 20f, 600f)
        touch(MotionEvent.ACTION_UP, 20f, 600f)
        assertEquals(0, service.layoutParams.x)
    }

    /** The system keyboard takes [height] px off the window's visible frame (the display here), then the window lays out. */
    private fun systemKeyboard(act: Activity, height: Int) {
        // Setting the display height to the decor's bottom minus height shortens the visible frame
        // by that many px. dispatchOnGlobalLayout is called through reflection so the layout
        // listeners run at once.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(act.window.decorView.bottom - height)
        ReflectionHelpers.callInstanceMethod<Any>(act.window.decorView.viewTreeObserver, "dispatchOnGlobalLayout")
    }

    @Test
    fun tryScreenOffersSamplesWhenTheKeyboardIsChosen() {
        // Making this app's service the default input method puts the try screen in its 体验恋爱键盘
        // state.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.tortatia.hiresponder/.input.LianaiInputService")
        val wechat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        shadowOf(app.packageManager).addActivityIfNotPresent(wechat)
        // A launcher activity in com.tencent.mm lets 打开微信体验 resolve to WeChat.
        shadowOf(app.packageManager).addIntentFilterForActivity(wechat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        ActivityScenario.launch(KeyboardChatDmAct::class.java).use { scenario ->
            compose.onNodeWithText("体验恋爱键盘").assertExists()
            // The second 复制 button copies the second sample, 感觉好无聊.
            compose.onAllNodesWithText("复制")[1].performClick()
            assertEquals("感觉好无聊", ClipboardUtils.getText().toString())
            compose.onNodeWithText("打开微信体验").performClick()
            assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
            scenario.onActivity { act ->
                assertFalse(act.isFinishing) // laid out and still open
                systemKeyboard(act, 900)
                assertFalse(act.isFinishing)
                // A 900 px keyboard opening leaves the screen open. The keyboard shrinking back to
                // 0 px then finishes it.
                systemKeyboard(act, 0)
                assertTrue(act.isFinishing) // the system keyboard hid
            }
        }
    }

    @Test
    fun tryScreenHintsToSwitchOtherwise() {
        ActivityScenario.launch(KeyboardChatDmAct::class.java).use {
            // Without this app as the default input method, only the switch hint shows.
            compose.onNodeWithText("切换到高情商键盘").assertExists()
            compose.onNodeWithText("体验恋爱键盘").assertDoesNotExist()
        }
    }

    @Test
    fun pastedWordsAndAToneCommitAReply() {
        login()
        loadConfigTones()
        val ime = showIme()
        ClipboardUtils.copyText("你在干嘛")
        // Pasting puts the clipboard text on the button. That text becomes the question sent with
        // the tone.
        ime.keyboard.findViewById<Button>(R.id.btnPasteMsg)!!.performClick()
        assertEquals("你在干嘛", ime.keyboard.findViewById<Button>(R.id.btnPasteMsg)!!.text.toString())

        (findText(ime.keyboard, "幽默")!!.parent.parent as View).performClick()
        waitUntil { ime.field.text.isNotEmpty() }

        val reply = ime.field.text.toString()
        // The reply committed to the field contains both the pasted question and the tone.
        assertTrue(reply.contains("你在干嘛") && reply.contains("幽默"))
        val body = JsonParser.parseString(server.last("api/chat").body).asJsonObject
        assertEquals("幽默", body["tone"].asString)
        assertEquals("你在干嘛", body["question"].asString)
        // The deduction request follows the reply; after it, the paste button is back to its empty
        // label.
        waitUntil { server.last("api/deductSurplusByType") != null }
        assertEquals("+ 粘贴TA的话", ime.keyboard.findViewById<Button>(R.id.btnPasteMsg)!!.text.toString())

        ime.keyboard.findViewById<View>(R.id.ibtnDelete)!!.performClick()
        // Delete removes one character and clear empties the field.
        assertEquals(reply.dropLast(1), ime.field.text.toString())
        ime.keyboard.findViewById<View>(R.id.btnClear)!!.performClick()
        assertEquals("", ime.field.text.toString())
        ime.keyboard.findViewById<View>(R.id.ivSetting)!!.performClick()
        assertEquals(KeyboardSettingAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstStartGivesTheKeyboardTheConfigTones() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // On a first start the splash shows an agreement dialog. Agreeing starts MainActivity,
        // whose intent is captured and built here.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_agree)!!.performClick()
        var main: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { main = it } != null }
        Robolectric.buildActivity(MainActivity::class.java, main).setup().use { home -> // closed: its pages' Compose work never idles
            waitUntil { LianaiInputService.loadKeyboards().isNotEmpty() }
            assertTrue(home.get().supportFragmentManager.fragments.none { it is VipFM }) // the 会员 page was never created
        }
        val ime = showIme()
        ClipboardUtils.copyText("你在干嘛")
        ime.keyboard.findViewById<Button>(R.id.btnPasteMsg)!!.performClick()
        (findText(ime.keyboard, "高情商")!!.parent.parent as View).performClick()
        waitUntil { server.last("api/chat") != null }
        // With no reordering, the tone tapped is 高情商, and that is the tone sent.
        assertEquals("高情商", JsonParser.parseString(server.last("api/chat").body).asJsonObject["tone"].asString)
    }

    @Test
    fun noRepliesLeftOpensVip() {
        // With zero free uses, tapping a tone opens VipAct and commits nothing.
        server.setInitialSurplus(0)
        login()
        loadConfigTones()
        val ime = showIme()
        ClipboardUtils.copyText("你在干嘛")
        ime.keyboard.findViewById<Button>(R.id.btnPasteMsg)!!.performClick()
        (findText(ime.keyboard, "幽默")!!.parent.parent as View).performClick()
        var started: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals("com.tortatia.hiresponder.act.VipAct", started!!.component!!.className)
        assertTrue(ime.field.text.isEmpty())
    }

    @Test
    fun settingsMovesTonesAndTheKeyboardFollows() {
        loadConfigTones()
        val ime = showIme()
        // 高情商 is the first tone before any reordering.
        assertEquals("高情商", texts(ime.keyboard, R.id.tvYuqi).first())

        val act = Robolectric.buildActivity(KeyboardSettingAct::class.java).setup().get()
        val selected = act.binding.rvKeySelected
        val unselected = act.binding.rvKeyUnSelected
        idle()
        assertEquals(listOf("高情商", "幽默风趣", "撒娇", "霸道", "温柔", "可爱", "直接", "文艺"), act.selectedAdapter.items.map { it.type })
        assertEquals(listOf("幽默", "暖心"), act.unselectedAdapter.items.map { it.type })

        fun tapSign(list: RecyclerView, tone: String) {
            var item: View = findText(list, tone)!!
            // Climbs to the row that is a direct child of the RecyclerView, so that row's ivAM
            // sign is the one clicked.
            while (item.parent != list) item = item.parent as View
            item.findViewById<View>(R.id.ivAM)!!.performClick()
            idle()
        }
        // Removing 高情商 and adding 暖心 puts 暖心 at the end of the selected list.
        tapSign(selected, "高情商")
        tapSign(unselected, "暖心")
        assertEquals(listOf("幽默风趣", "撒娇", "霸道", "温柔", "可爱", "直接", "文艺", "暖心"), act.selectedAdapter.items.map { it.type })

        act.binding.btnSave.performClick()
        assertEquals("保存成功", latestToast())
        assertTrue(act.isFinishing)
        idle()
        // After saving, the open keyboard reloads its tones, with 幽默风趣 first and 高情商 gone.
        waitUntil { texts(ime.keyboard, R.id.tvYuqi).firstOrNull() == "幽默风趣" }
        assertFalse(texts(ime.keyboard, R.id.tvYuqi).contains("高情商"))
        // The new selection is stored under KEYBOARD_CURRENT_MALE.
        assertTrue(SPUtils.getInstance().getString("KEYBOARD_CURRENT_MALE").contains("暖心"))
    }
}
