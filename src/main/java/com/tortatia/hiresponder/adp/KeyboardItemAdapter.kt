/*
 * Binds one page of Yuqi items in the small keyboard cell layout, setting each cell's type text
 * and icon and giving the middle cell of each three-item row a side margin.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.ext.RecyclerExt
import com.tortatia.hiresponder.util.GeneralUtil

class KeyboardItemAdapter(data: List<Yuqi>) :
    BaseQuickAdapter<Yuqi, QuickViewHolder>(data) {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Yuqi?
    ) {
        val binding = holder
        // The cast assumes rootItem sits in a FrameLayout; any other parent type throws
        // ClassCastException.
        val layoutParams = binding.getView<View>(R.id.rootItem).layoutParams as FrameLayout.LayoutParams
        var padd = 0
        // position % 3 == 1 picks the middle column of the 3-column grid KeyboardVpAdatper sets
        // up: positions 1, 4 and 7 get 5, while 0, 2 and 3 get 0.
        if (position % 3 == 1) {
            padd = 5
        } else {
            padd = 0
        }
        // Both margins are written on every bind, so a recycled cell drops a margin it had in a
        // middle column; toInt truncates the scaled value.
        layoutParams.marginStart = (padd * GeneralUtil.screentPointOfApp).toInt()
        layoutParams.marginEnd = (padd * GeneralUtil.screentPointOfApp).toInt()
        if (item != null) {
            binding.setText(R.id.tvYuqi, item?.type)
            val ivEmj = binding.getView<ImageView>(R.id.ivEmj)
            RecyclerExt.loadImage(ivEmj,item?.icon)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_keyboard_small, parent)
    }
}
