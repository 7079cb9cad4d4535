/*
 * Shows a grid of local image paths for a report, in which the literal string "add" marks a
 * placeholder cell with the add-image background and no delete icon.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.util.GlideUtil

class ReportImageviewAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?
    ) {
        val binding = holder
        val deleteIcon = binding.getView<ImageView>(R.id.ivDeleteIcon)
        val showImage = binding.getView<ImageView>(R.id.ivShow)
        if (item == "add") {
            deleteIcon.visibility = View.GONE
            showImage.setBackgroundResource(R.mipmap.default_add_image)
            // Clears any image that a recycled holder still shows from an earlier path bind.
            showImage.setImageResource(0)
        } else {
            deleteIcon.visibility = View.VISIBLE
            // Any other value, null included, is passed to GlideUtil as a local path, and the
            // delete icon is shown.
            GlideUtil(context).dsplocalImagePath(item,showImage)
            // Removes the add background left over from a placeholder bind.
            showImage.setBackgroundResource(0)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_report_iamge, parent)
    }
}
