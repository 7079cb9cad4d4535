/*
 * Draws one page-indicator dot per YuqiVP item, showing grayPoint for the row at selectedIndex and
 * grayWhite for every other row.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.YuqiVP

class PointAdatper : BaseQuickAdapter<YuqiVP, QuickViewHolder>() {
    /**
     * Changing this value alone redraws nothing; rows pick it up only when they are bound again.
     */
    var selectedIndex = 0
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: YuqiVP?
    ) {
        val binding = holder

        item?.let {
            // Exactly one of the two views is visible per row; a null item leaves both as they
            // were.
            binding.getView<View>(R.id.grayPoint).visibility = if (position != selectedIndex) View.GONE else View.VISIBLE
            binding.getView<View>(R.id.grayWhite).visibility = if (position == selectedIndex) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.item_point, parent)
    }
}
