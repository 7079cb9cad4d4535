package com.tortatia.hiresponder.ext

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.hiresponder.base.BaseActivity

/**
 * Minimum gap in ms between two singeClick calls.
 */
private const val CLICK_INTERVAL = 500L

/**
 * Sends the views' clicks to the activity: normalClick for every click, singeClick for clicks
 * at least CLICK_INTERVAL ms after the previous one (no double taps).
 */
fun addClickListeners(activity: Activity, vararg views: View) {
    // Throws ClassCastException when the activity is not a BaseActivity.
    val act = activity as BaseActivity
    // A single timestamp is shared by all views in one call. A click on one view within 500 ms of
    // a click on another suppresses singeClick for the second. Views bound in separate calls keep
    // separate timers.
    var last = 0L
    views.forEach { view ->
        view.setOnClickListener {
            // normalClick comes before the interval check, so it runs for every click.
            act.normalClick(it)
            val now = System.currentTimeMillis()
            // last starts at 0, so the first click always passes. Clicks at 1000, 1300 and 1600 ms
            // give singeClick at 1000 and 1600, since last moves only on accepted clicks.
            if (now - last >= CLICK_INTERVAL) {
                last = now
                act.singeClick(it)
            }
        }
    }
}

/** The tab views of a top tab bar; their clicks go to the activity. */
fun setTabStyle(activity: Activity, vararg views: View) = addClickListeners(activity, *views)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also gives up the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

fun ImageView.loadImage(url: String?) {
    load(url)
}

/** A pager over the fragments, in the host activity. */
fun ViewPager2.initAdapter(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = AppExtInitAdapterClosure(activity, fragments)
}

/** Sets the adapter and layout manager (vertical list by default) and a gap of spaceSize dp. */
fun RecyclerView.setupRecycler(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager? = null,
    spaceSize: Int = 0
) {
    // A null layout manager becomes a vertical LinearLayoutManager.
    this.layoutManager = layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    // Each call with a positive spaceSize adds one more decoration, so repeated calls stack the
    // gaps.
    if (spaceSize > 0) {
        val space = SizeUtils.dp2px(spaceSize.toFloat())
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // All four sides get the offset, so two neighbouring items end up two spaces apart
                // and the list edges get one space.
                outRect.set(space, space, space, space)
            }
        })
    }
}

/**
 * Never adds spacing.
 */
fun RecyclerView.RecyclerExt(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager? = null) =
    setupRecycler(adapter, layoutManager)

/** The view helpers as called from the adapters and the input method. */
object RecyclerExt {
    @JvmStatic
    fun gone(view: View) = view.hide()

    @JvmStatic
    fun visible(view: View) = view.show()

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    @JvmOverloads
    fun setup(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        layoutManager: RecyclerView.LayoutManager? = null,
        spaceSize: Int = 0
    ) = recyclerView.setupRecycler(adapter, layoutManager, spaceSize)
}
