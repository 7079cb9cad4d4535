package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.beans.ChatState
import com.tortatia.hiresponder.databinding.ItemChatBinding
import com.tortatia.hiresponder.ext.RecyclerExt
import multitype.ItemDelegate

class ChatItemDelegate(val chatAdapter: ChatAdapter) : ItemDelegate {
    override fun a(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: MutableList<Any>) {
         holder as ChatAdapter.ChatVH
         item as ChatBean?
         if (item != null) {
            holder.setIsRecyclable(false)
            val binding = holder.binding
            val tvContent = binding.tvContent
            when(item.chatState){
                ChatState.ACK ->{
                    //未开始发送数据
                    tvContent.setMarkDownText(item.content)
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.visible(binding.ivLoading)
                }
                ChatState.RECEIVER -> {
                    //开始发送数据状态
                    tvContent.appendText(item.appendText,true)
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                }
                ChatState.FINISH_N -> { // 未看完
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.visible(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                        if (item.endTyping) {
                            tvContent.stopTyping()
                            tvContent.setMarkDownText(item.content)
                        }else {
                            if (tvContent.isTyping()) { // 当前正在回答
                                tvContent.setComplete(item.content)

                            } else {
                                tvContent.stopTyping()
                                tvContent.setMarkDownText(item.content)

                            }
                        }
                }
                ChatState.FINISH_Y -> { // 第一次看到
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                    if (item.endTyping) {
                        tvContent.stopTyping()
                        tvContent.setMarkDownText(item.content)
                    }else {
                        if (tvContent.isTyping()) { // 当前正在回答
                            tvContent.setComplete(item.content)

                        } else {
                            tvContent.stopTyping()
                            tvContent.setMarkDownText(item.content)

                        }
                    }
                }
                ChatState.FINISH -> { // 已看完
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.visible(binding.ivCopy)
                    tvContent.setComplete(item.content)

                }
            }

        }

    }

    override fun b(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ChatVH(binding)
    }

    override fun c(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as ChatAdapter.ChatVH
        item as ChatBean?
        if (item != null) {
            holder.setIsRecyclable(false)
            val binding = holder.binding
            val tvContent = binding.tvContent
            when(item.chatState){
                ChatState.ACK ->{
                    //未开始发送数据
                    tvContent.setMarkDownText(item.content)
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.visible(binding.ivLoading)
                }
                ChatState.RECEIVER -> {
                    //开始发送数据状态
                    tvContent.appendText(item.appendText,true)
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                }
                ChatState.FINISH_N -> { // 未看完
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.visible(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                    if (item.endTyping) {
                        tvContent.stopTyping()
                        tvContent.setMarkDownText(item.content)
                    }else {
                        if (tvContent.isTyping()) { // 当前正在回答
                            tvContent.setComplete(item.content)

                        } else {
                            tvContent.stopTyping()
                            tvContent.setMarkDownText(item.content)

                        }
                    }
                }
                ChatState.FINISH_Y -> { // 第一次看到
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                    if (item.endTyping) {
                        tvContent.stopTyping()
                        tvContent.setMarkDownText(item.content)
                    }else {
                        if (tvContent.isTyping()) { // 当前正在回答
                            tvContent.setComplete(item.content)

                        } else {
                            tvContent.stopTyping()
                            tvContent.setMarkDownText(item.content)

                        }
                    }
                }
                ChatState.FINISH -> { // 已看完
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.visible(binding.ivCopy)
                    tvContent.setComplete(item.content)

                }
            }

            tvContent.setTypeWriterListener(chatAdapter.listener)

        }
    }

}
