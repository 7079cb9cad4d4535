package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.databinding.ItemChatUserBinding
import multitype.ItemDelegate

class UserItemDelegate() : ItemDelegate {
    override fun b(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemChatUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.UserVH(binding)
    }

    override fun c(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as ChatAdapter.UserVH
        item as ChatBean?
        val binding = holder.binding
        binding.tvContent.text = item?.content
        holder.setIsRecyclable(true)
    }

    override fun d(): Boolean {
        return true
    }
}
