package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.ext.RecyclerExt
import dragswipe.DragCallback

class KeyboardDragAdapter(val mode: Int) : BaseQuickAdapter<Yuqi, QuickViewHolder>(), DragCallback {


    override fun k(
        holder: QuickViewHolder,
        position: Int,
        item: Yuqi?
    ) {
        val binding = holder

        binding.b(R.id.tvYuqi, item?.type)
        val ivEmj = binding.a(R.id.ivEmj) as ImageView
        RecyclerExt.loadImage(ivEmj,item?.icon)
        if (mode == 1){
            (binding.a(R.id.ivAM) as ImageView).setBackgroundResource(R.mipmap.mins_icon)
        }else{
            (binding.a(R.id.ivAM) as ImageView).setBackgroundResource(R.mipmap.add_icon)
        }
    }

    override fun m(
        parent: ViewGroup,
        viewType: Int,
        context: Context
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_keboard_setting, parent)
    }
}
