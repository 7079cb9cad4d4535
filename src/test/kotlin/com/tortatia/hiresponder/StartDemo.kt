/*
 * Runs the app as a launch would and prints what it shows, against a StandInServer backend:
 * SplashAct's consent dialog is accepted, and the intent it starts is used to build MainActivity.
 * The Compose clock is driven by hand through waitFor, so every wait also advances frames. Each of
 * the four bottom tabs is then selected and the visible text of its page is printed. A tab whose
 * key text is missing fails the run through check.
 */
package com.tortatia.hiresponder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.tortatia.hiresponder.act.SplashAct
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): starts the app from its launcher against the stand-in backend,
 * accepts the privacy consent and prints what the main screen shows.
 * Run: mvn -B -q test -Dtest=StartDemo
 */
@RunWith(RobolectricTestRunner::class)
class StartDemo {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val server = startBackend()
        // The 会员 page's 最近开通 row scrolls forever: frames are sent by hand (waitFor), or the looper never idles.
        compose.mainClock.autoAdvance = false
        // setup() runs create, start and resume; the consent dialog shows because startBackend
        // cleared the stored first-start flag.
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        println("== SplashAct: privacy consent ==")
        println(dialog.findViewById<TextView>(R.id.tv_app_intro)!!.text)
        println("-> 同意")
        dialog.findViewById<Button>(R.id.btn_agree)!!.performClick()
        var next: android.content.Intent? = null
        // Polls until the splash starts its next screen, keeping that intent for MainActivity.
        compose.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }

        // visible() attaches the window so isShown holds and screenTexts can walk the views.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        compose.waitFor { server.last("api/userinfo") != null }
        val settle = System.currentTimeMillis() + 1500
        // Waits 1.5 seconds of wall time while frames keep advancing, letting late answers reach
        // the screen.
        compose.waitFor { System.currentTimeMillis() > settle }
        println("== ${main.javaClass.simpleName} ==")
        println("tabs: " + texts(main.binding.bottomTabView).joinToString(" / "))
        for (tab in 0 until 4) {
            main.binding.bottomTabView.selectTab(tab)
            val shown = System.currentTimeMillis() + 300
            compose.waitFor { System.currentTimeMillis() > shown }
            println("-- tab $tab --")
            val shownTexts = screenTexts(main)
            println(shownTexts.joinToString(" | "))
            // check throws IllegalStateException with the tab number when the tab's expected
            // heading is not among the shown texts.
            check(listOf("趣味功能", "开场白", "会员套餐", "联系客服")[tab] in shownTexts) { "tab $tab is not shown" }
        }
        server.stop()
    }

    /**
     * Collects TextView texts depth first; it reads the tab bar's labels and never looks into
     * Compose nodes.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts on screen: TextViews and the text of Compose nodes. */
    private fun screenTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            // A hidden view is skipped along with its whole subtree, so pages of unselected tabs
            // do not add their texts.
            if (!view.isShown) return
            if (view is ViewRootForTest) {
                collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
                // A Compose host is read through its semantics tree instead of its child views,
                // whose texts would not show.
                return
            }
            if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        // Text holds a list of strings per node, while EditableText is a single value.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
