/*
 * Fills each settings row with its label on the left and its cacheSize string on the right.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.SetBean

class SettingItemAdapter : BaseQuickAdapter<SetBean, QuickViewHolder>()  {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SetBean?
    ) {
        val binding = holder
        // For a null item nothing is set, so a recycled row keeps its previous texts.
        item?.let {
            binding.setText(R.id.tv_left_text, it.text)
            binding.setText(R.id.tv_right_text, it.cacheSize)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_setting, parent)
    }

}
