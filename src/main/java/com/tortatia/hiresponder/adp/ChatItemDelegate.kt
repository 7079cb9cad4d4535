/*
 * Binds assistant chat rows for a multi-item RecyclerView adapter. onCreate inflates
 * ItemChatBinding into a ChatAdapter.ChatVH, and each onBind reads the item's chatState to decide
 * which of the stop button, copy icon and loading indicator are shown and how the text view
 * tvContent gets the content. Streaming states feed partial text through appendText or typeTo.
 * Finished states either put in the full text at once or let a typing run already in progress
 * complete on it. Both onBind overloads run the same state table; only the one without payloads
 * attaches the adapter's typewriter listener.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.beans.ChatState
import com.tortatia.hiresponder.databinding.ItemChatBinding
import com.tortatia.hiresponder.ext.RecyclerExt
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * chatAdapter is used only to hand its listener to each bound text view.
 */
class ChatItemDelegate(val chatAdapter: ChatAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChatBean, RecyclerView.ViewHolder> {
    /**
     * Payload variant: payloads are ignored and the whole row is rebound from chatState, as in the
     * three-argument onBind below, except that no typewriter listener is set here.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: ChatBean?, payloads: List<Any>) {
         // The cast throws ClassCastException if this delegate gets a holder other than ChatVH, so
         // it must only receive holders built by its own onCreate.
         holder as ChatAdapter.ChatVH
         item as ChatBean?
         if (item != null) {
            // While the flag is false the holder is kept out of the recycle pool, so this
            // tvContent and any typing it is doing stay with this row and are not rebound to
            // another message.
            holder.setIsRecyclable(false)
            val binding = holder.binding
            val tvContent = binding.tvContent
            // The when is a statement with no else branch: a chatState with no branch here leaves
            // the views exactly as the previous bind left them.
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
                // Same text flow as FINISH_Y below, except that the copy icon is shown. With
                // endTyping set, typing is stopped and the full markdown is put in at once;
                // otherwise a run still in progress gets the full content through setComplete, and
                // an idle view gets stopTyping plus setMarkDownText.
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
                // Text handling is the same as FINISH_N; only the copy icon differs, being hidden
                // here.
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
                // ivLoading is not touched in this branch, so it keeps the visibility left by the
                // last state bound to this holder, for example visible after ACK or LOADING.
                ChatState.FINISH -> { // 已看完
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.visible(binding.ivCopy)
                    tvContent.setComplete(item.content)

                }
                ChatState.LOADING -> { // 思考中
                    tvContent.setMarkDownText(item.content)
                    RecyclerExt.visible(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.visible(binding.ivLoading)
                }
                // Only the newly arrived piece in appendText is passed to typeTo, while
                // tvStopCreate stays visible.
                ChatState.APPENDING -> { // 回复的部分
                    tvContent.typeTo(item.appendText)
                    RecyclerExt.visible(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                }
                // Two states share one branch: COMPLETED_ANMI shows the copy icon and
                // COMPLETED_NOCOPY hides it. endTyping decides whether the whole content is set as
                // complete at once or typed out through typeTo.
                ChatState.COMPLETED_ANMI, ChatState.COMPLETED_NOCOPY -> { // 整段回复
                    RecyclerExt.gone(binding.tvStopCreate)
                    if (item.chatState == ChatState.COMPLETED_ANMI) RecyclerExt.visible(binding.ivCopy) else RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                    if (item.endTyping) tvContent.setComplete(item.content) else tvContent.typeTo(item.content)
                }
                // Unlike FINISH, this branch also hides ivLoading.
                ChatState.COMPLETED -> { // 已结束
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.visible(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                    tvContent.setComplete(item.content)
                }
            }

        }

    }

    /**
     * Inflates without attaching to the parent (false), because RecyclerView attaches the row
     * itself.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ChatVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: ChatBean?) {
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
                ChatState.LOADING -> { // 思考中
                    tvContent.setMarkDownText(item.content)
                    RecyclerExt.visible(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.visible(binding.ivLoading)
                }
                ChatState.APPENDING -> { // 回复的部分
                    tvContent.typeTo(item.appendText)
                    RecyclerExt.visible(binding.tvStopCreate)
                    RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                }
                ChatState.COMPLETED_ANMI, ChatState.COMPLETED_NOCOPY -> { // 整段回复
                    RecyclerExt.gone(binding.tvStopCreate)
                    if (item.chatState == ChatState.COMPLETED_ANMI) RecyclerExt.visible(binding.ivCopy) else RecyclerExt.gone(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                    if (item.endTyping) tvContent.setComplete(item.content) else tvContent.typeTo(item.content)
                }
                ChatState.COMPLETED -> { // 已结束
                    RecyclerExt.gone(binding.tvStopCreate)
                    RecyclerExt.visible(binding.ivCopy)
                    RecyclerExt.gone(binding.ivLoading)
                    tvContent.setComplete(item.content)
                }
            }

            // Runs after the state branch on every bind of this overload, so chatAdapter.listener
            // is attached again each time; the payload overload above does not do this.
            tvContent.setTypeWriterListener(chatAdapter.listener)

        }
    }

}
