/*
 * Drives the photo caption screen end to end. setUp starts a StandInServer, registers
 * MediaStoreStandIn for MediaStore queries and grants image-read permission. Each test logs in,
 * opens MomentPicAct and taps through its Compose buttons. In twoPicturesGiveACaption, the
 * pictures are chosen in a separately built AllVIFileAct, and its result is handed back by hand.
 * The test then checks the multipart caption request, the free-use deduction and the text shown.
 * tearDown closes the screen and resets saved preferences and the static login fields on App, so
 * the next test starts logged out.
 */
package com.tortatia.hiresponder

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.tortatia.hiresponder.act.AllVIFileAct
import com.tortatia.hiresponder.act.MomentPicAct
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.UserInfoBean
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.net.apiService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** J29 moments caption from photos (朋友圈配文, opened from the home tab), pictures from the picker (J25). */
@RunWith(RobolectricTestRunner::class)
class MomentTest {
    /**
     * The activity is launched by ActivityScenario rather than by the rule, so an empty rule is
     * used only to find, click and wait on whatever Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * Nullable so tearDown can close it only when a test got as far as open().
     */
    private var screen: ActivityScenario<MomentPicAct>? = null
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        server = startBackend()
        // Answers come back after 50 ms rather than at once, which is why each test waits on
        // requests and text instead of reading them right after a click.
        server.setAnswerDelayMillis(50)
        // With no VIP, generating a caption has to go through the free-use count that login()
        // sets.
        App.isVip = false
        // The picker reads pictures through MediaStore, so its queries must reach
        // MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        screen?.close()
        server.stop()
        // Clears the stored preferences with a synchronous commit, so nothing saved by one test is
        // read by the next.
        SPUtils.getInstance().clear(true)
        App.token = null
        App.loginBean = null
    }

    /** Logs a user in through the stand-in and takes the free uses it reports (api/userinfo). */
    private fun login() {
        val phone = "13800000029"
        loginThroughStandIn(server, phone)
        var info: UserInfoBean? = null
        RequestHelper.request<UserInfoBean>(BaseViewModel(), { apiService.getUserInfo() }, { info = it })
        waitUntil { info != null }
        // Takes the ai_chat entry's remaining uses. first throws if the answer has no such entry.
        App.freeCount = info!!.surplus.first { it.type == "ai_chat" }.surplus_time
    }

    private fun open() {
        screen = ActivityScenario.launch(Intent(app, MomentPicAct::class.java))
        compose.waitForIdle()
    }

    @Test
    fun twoPicturesGiveACaption() {
        login()
        // The bytes only need to exist on disk. The test later checks the file names, not their
        // contents.
        val pictures = listOf("hill.jpg", "lake.jpg").map { File(app.cacheDir, it).apply { writeBytes(byteArrayOf(9, 9)) } }
        pictures.forEach { f ->
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.MediaColumns.DATA, f.path) })
        }
        open()
        compose.onNodeWithText("添加照片").performClick()
        compose.waitForIdle()
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Takes the activity the screen asked for a result from, without starting it.
        screen!!.onActivity { started = shadowOf(it).nextStartedActivityForResult }
        assertEquals(10365, started!!.requestCode)
        assertEquals(9, started!!.intent.getIntExtra(AllVIFileAct.MAX_COUNT, 0))

        // Built from the captured intent, so the picker receives the MAX_COUNT extra checked just
        // above.
        val picker = Robolectric.buildActivity(AllVIFileAct::class.java, started!!.intent).setup().get()
        // The picker loads its rows asynchronously, so wait until both inserted pictures are
        // listed.
        waitUntil { picker.adapter.items.size == 2 }
        for (i in 0..1) itemView(picker.binding.filesList, i).performClick()
        picker.requireViewById<View>(R.id.tvConfirm).performClick()
        val result = shadowOf(picker)
        // Robolectric does not carry the picker's result back by itself, so it is delivered to the
        // caption screen here.
        screen!!.onActivity { shadowOf(it).receiveResult(started!!.intent, result.resultCode, result.resultIntent) }

        compose.onNodeWithText("立即生成").performClick()
        waitUntil { server.last("api/deductSurplusByType") != null }
        // The caption arrives after the deduction request, so wait for any text containing 张图片
        // before asserting the exact count.
        compose.waitUntil(5000) { compose.onAllNodes(hasText("张图片", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("已收到2张图片", substring = true).assertExists()
        val sent = server.last("api/hunyuan")
        assertEquals("pyq", sent.form["type"])
        assertEquals(listOf("file[]", "file[]"), sent.files.map { it.name })
        assertEquals(pictures.map { it.name }.toSet(), sent.files.map { it.filename }.toSet())
        // Spaces are stripped so the JSON body is compared regardless of its formatting.
        assertEquals("{\"type\":[\"ai_chat\"]}", server.last("api/deductSurplusByType").body.replace(" ", ""))
        compose.onNodeWithText("重新生成").assertExists()
    }

    @Test
    fun noPictureIsRefused() {
        login()
        open()
        compose.onNodeWithText("立即生成").performClick()
        // Tapping generate with no pictures must only show this toast and must not send a request
        // to api/hunyuan.
        assertEquals("上传的图片不能为空",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertNull(server.last("api/hunyuan"))
    }

    private fun itemView(rv: RecyclerView, position: Int): View {
        // Item views exist only after layout, so wait until the holder for that position is bound.
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
