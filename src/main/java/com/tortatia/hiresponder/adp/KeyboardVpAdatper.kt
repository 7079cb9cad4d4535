/*
 * Each item is one page (YuqiVP) whose listPage is shown in a nested RecyclerView as a
 * three-column grid of KeyboardItemAdapter cells. Clicks on those cells go through an
 * ItemClickListener built from this adapter and the page position.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicklistener.ItemClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.YuqiVP
import com.tortatia.hiresponder.ext.RecyclerExt
import multitype.NoOpInteraction

class KeyboardVpAdatper : BaseQuickAdapter<YuqiVP, QuickViewHolder>() {
    companion object {
        const val DEFAULT_VALUE = 0x00
    }

    var listener: NoOpInteraction? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: YuqiVP?
    ) {
        val binding = holder
        if (item != null) {
            val list = item.listPage
            // A new inner adapter and GridLayoutManager are created on every bind, so nothing from
            // a recycled page's list carries over.
            val adapter = KeyboardItemAdapter(list)
            val rvInRV = binding.getView<RecyclerView>(R.id.rvInRv)

            RecyclerExt.setup(rvInRV,
                adapter,
                GridLayoutManager(context, 3))
            // The page position is fixed into the listener at bind time.
            adapter.setOnItemClickListener(ItemClickListener(this, position))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_keyboard_vp, parent)
    }
}
