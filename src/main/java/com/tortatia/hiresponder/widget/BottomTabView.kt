/*
 * Shows the app's bottom tabs in a one-row grid. A click reaches selectTab through the adapter's
 * listener; when a tab change listener is set, selectTab moves the activity's view pager to that
 * index and reports a click event, then redraws the old and new selected tabs. tabItems sets both
 * the adapter's data and the grid's column count.
 */
package com.tortatia.hiresponder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import holder.DialogHolder
import com.tortatia.hiresponder.MainActivity
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.ext.RecyclerExt
import com.tortatia.hiresponder.util.GeneralUtil

class BottomTabView : FrameLayout {

    /**
     * Each entry is unselected icon, selected icon, label; list order gives the page index each
     * tab selects.
     */
    private val tabItems = arrayListOf(
        Triple(R.mipmap.icon_main_home_n,R.mipmap.icon_main_home_s,"首页"),
        Triple(R.mipmap.icon_main_huasu_n,R.mipmap.icon_main_huasu_s,"话术"),
        Triple(R.mipmap.icon_main_vip_n,R.mipmap.icon_main_vip_s,"会员"),
        Triple(R.mipmap.icon_main_my_n,R.mipmap.icon_main_my_s,"我的")
    )
    private val adapter = TabAdapter(tabItems)
    private val context :Context
    var tabChangeListener: TabChangeListener? = null

    constructor(context: Context) : super(context) {
        this.context = context
        setupRecyclerView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        setupRecyclerView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        setupRecyclerView()
    }

    /************************
     *  Description : 配置
     ************************/
    private fun setupRecyclerView() {
        val inflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated layout to this view.
        val rootView = inflater.inflate(R.layout.act_main_btm_tabs, this)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rvTabs)!!
        // One column per tab keeps all four tabs in a single row.
        recyclerView.RecyclerExt(
            adapter,
            GridLayoutManager(context, tabItems.size)
        )
        adapter.setOnItemClickListener { _, _, i ->
            selectTab(i)
        }
    }

    /************************
     *  Description : 选择tab
     ************************/
    fun selectTab(index: Int) {
        tabChangeListener?.run {
            // The listener must be a DialogHolder whose owner is MainActivity, otherwise these
            // casts throw.
            val mainActivity = (this as DialogHolder).owner as MainActivity
            mainActivity.binding.viewPager.currentItem = index
            // 上报tab点击事件
            GeneralUtil.onUMengClickEvent(mainActivity, "home_tab_click_$index")
        }
        // 更新tab状态
        val lastSelectedPosition = adapter.selectedPosition
        adapter.selectedPosition = index
        adapter.notifyItemChanged(lastSelectedPosition)
        adapter.notifyItemChanged(index)
    }
}
