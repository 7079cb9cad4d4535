/*
 * Binds user chat rows: onCreate inflates ItemChatUserBinding into ChatAdapter.UserVH, and onBind
 * copies the message content into tvContent.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.databinding.ItemChatUserBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class UserItemDelegate() : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChatBean, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChatUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.UserVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: ChatBean?) {
        // Throws ClassCastException if given a holder that is not a UserVH.
        holder as ChatAdapter.UserVH
        item as ChatBean?
        val binding = holder.binding
        binding.tvContent.text = item?.content
        // These rows stay recyclable, unlike assistant rows, which ChatItemDelegate binds with
        // setIsRecyclable(false).
        holder.setIsRecyclable(true)
    }

    /**
     * Every row of this type spans all columns when the layout manager has more than one.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
