/*
 * Binds each tab triple to an icon and label, drawing the tab at selectedPosition with the second
 * icon and black bold text, and every other tab with the first icon and grey normal text. The
 * caller changes selectedPosition and must notify the changed items, since setting it does not
 * redraw anything.
 */
package com.tortatia.hiresponder.widget

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R

class TabAdapter(list: List<Triple<Int, Int, String>>) :
    BaseQuickAdapter<Triple<Int, Int, String>, QuickViewHolder>(list) {

    /**
     * Starts at 0, so the first tab shows as selected before any click.
     */
    var selectedPosition = DEFAULT_POSITION

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tab, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Triple<Int, Int, String>?
    ) {
        // Null items are skipped, leaving the holder's previous look.
        if (item == null) return
        val tabImage = holder.getView<ImageView>(R.id.ivTabImage)
        val tabName = holder.getView<TextView>(R.id.tvTabName)

        item.run tab@{
            if (holder.bindingAdapterPosition == selectedPosition) {
                // setBackgroundResource draws the icon as the view's background, not its image
                // source.
                tabImage.setBackgroundResource(this.second)
                tabName.setTextColor(ContextCompat.getColor(this@TabAdapter.context, R.color.black_010106))
                tabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabImage.setBackgroundResource(this.first)
                tabName.setTextColor(ContextCompat.getColor(this@TabAdapter.context, R.color.gray_9BA0A2))
                tabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tabName.text = this.third
        }
    }

    companion object{
        private const val DEFAULT_POSITION = 0
    }
}
