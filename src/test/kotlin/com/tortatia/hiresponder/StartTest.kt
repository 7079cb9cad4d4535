/*
 * Checks the launch path against a StandInServer backend: SplashAct shows the privacy consent only
 * on first start, agreeing stores that and starts MainActivity, and disagreeing leaves without
 * starting anything. One test checks that the ad callback for the stored channel is sent once
 * across two starts. Another builds MainActivity directly to check that bottom tabs move the
 * pager.
 */
package com.tortatia.hiresponder

import android.widget.Button
import android.widget.TextView
import com.tortatia.hiresponder.act.SplashAct
import com.tortatia.hiresponder.util.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun consentOnceThenMainScreen() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btn_agree)!!.performClick()
        // The started intent is kept in the field started, declared lower in the class.
        waitUntil { shadowOf(splash).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(splash.isFinishing)
        // Agreeing clears the first-start flag that decides whether the dialog shows.
        assertFalse(SPUtil.getIsFirstStartApp())

        // Reset clears the remembered dialog, so a null below means the second start showed none.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        waitUntil { shadowOf(again).nextStartedActivity != null }
    }

    @Test
    fun adCallbackOnceAfterConsent() {
        SPUtil.putAPPChannel("huawei")
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        assertNull(server.last("api/advert/callback"))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_agree)!!.performClick()
        // Both the stored upload flag and the next screen are awaited, since the callback answer
        // and the navigation finish separately.
        waitUntil { SPUtil.hasUploadADZZ && shadowOf(splash).nextStartedActivity != null }
        assertEquals(mapOf("channel" to "huawei"), server.last("api/advert/callback").form)

        val again = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        waitUntil { shadowOf(again).nextStartedActivity != null }
        // The flag stored on the first start keeps the second start from calling the callback
        // again.
        assertEquals(1, server.requests().count { it.path == "api/advert/callback" })
    }

    @Test
    fun disagreeLeaves() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_disagree)!!.performClick()
        assertTrue(splash.isFinishing)
        // Disagreeing leaves the first-start flag set, so the dialog would show again on the next
        // start.
        assertTrue(SPUtil.getIsFirstStartApp())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    private var started: android.content.Intent? = null

    @Test
    fun mainScreenTabsSwitchPages() {
        // Built without the splash, so no consent or intent is needed.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.binding.bottomTabView
        assertNotNull(tabs)
        // Selecting a tab sets the pager to the same index.
        tabs.selectTab(3)
        assertEquals(3, main.binding.viewPager.currentItem)
        tabs.selectTab(1)
        assertEquals(1, main.binding.viewPager.currentItem)
    }
}
