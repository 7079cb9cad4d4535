/*
 * Supplies the chat list's header row to a BaseMultiItemAdapter by inflating chat_header through
 * data binding and wrapping the binding in ChatAdapter.HeaderVH.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.databinding.ChatHeaderBinding

/** The system item at the top of the chat (type 3): the header with the suggested questions. */
class SystemItemDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChatBean, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding: ChatHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_header, parent, false)
        return ChatAdapter.HeaderVH(binding)
    }

    /**
     * Nothing is bound per item, so the header looks the same whatever ChatBean it is given.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: ChatBean?) {
    }

    /**
     * Full span makes the header fill a whole row under a grid or staggered layout manager.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
