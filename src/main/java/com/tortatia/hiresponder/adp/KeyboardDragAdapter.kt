/*
 * Lists Yuqi entries with their type text and icon, and implements DragAndSwipeDataCallback so
 * that drag moves and swipe removals from the library's drag helper are applied to the adapter's
 * own list.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.ext.RecyclerExt
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback

class KeyboardDragAdapter(val mode: Int) : BaseQuickAdapter<Yuqi, QuickViewHolder>(), DragAndSwipeDataCallback {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Yuqi?
    ) {
        val binding = holder

        binding.setText(R.id.tvYuqi, item?.type)
        val ivEmj = binding.getView<ImageView>(R.id.ivEmj)
        RecyclerExt.loadImage(ivEmj,item?.icon)
        // mode 1 puts mins_icon behind ivAM; any other value puts add_icon.
        if (mode == 1){
            binding.getView<ImageView>(R.id.ivAM).setBackgroundResource(R.mipmap.mins_icon)
        }else{
            binding.getView<ImageView>(R.id.ivAM).setBackgroundResource(R.mipmap.add_icon)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_keboard_setting, parent)
    }

    // 拖动排序：数据随之移动
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        // move keeps the backing list in the dragged order: dragging item 0 to position 2 shifts
        // the old items 1 and 2 up by one.
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
        // Removes the swiped item from the list.
        removeAt(position)
    }
}
