/*
 * Handles child-view clicks in the chat list, and the constructor's type picks the action. Type 0
 * stops a reply in progress. Type 1 copies a message for VIP users or opens the VIP screen for
 * everyone else. Any other value puts the tapped TextView's text into the input box and sends it.
 * Each branch reads the item or the binding from the owning ChatFM, so the position must index
 * that fragment's chatAdapter.
 */
package com.tortatia.hiresponder.fragment

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.beans.ChatState
import com.tortatia.hiresponder.databinding.FragmentChatBinding
import com.tortatia.hiresponder.ext.toast
import com.tortatia.hiresponder.vm.FrmChatVM

class ChatItemClickListener(
    val fragment: ChatFM,
    val type: Int,
) : BaseQuickAdapter.OnItemChildClickListener<ChatBean> {


    override fun onItemClick(
        adapter: BaseQuickAdapter<ChatBean, *>,
        view: View,
        position: Int,
    ) {
        when (type) {
            0 -> {
                val fragment = fragment
                val mAdapter = fragment.chatAdapter
                // getItem may give null for this position; the safe calls then edit nothing, but
                // the jobs below are still cancelled.
                val chatBean: ChatBean? = mAdapter.getItem(position) as ChatBean?
                chatBean?.content = "已取消回复..."
                chatBean?.endTyping = true
                // The item is rewritten in place with the cancel text, marked as done typing and
                // set to COMPLETED before the background work is stopped.
                chatBean?.chatState = ChatState.COMPLETED
                val vm = fragment.getViewModel() as FrmChatVM
                // Turning polling off and setting requested, then cancelling both jobs and
                // removing every pending handler message, stops the poll and reply work that was
                // feeding this row.
                vm.polling = false
                vm.requested = true
                vm.pollJob?.cancel()
                vm.replyJob?.cancel()
                fragment.handler?.removeCallbacksAndMessages(null)
                // Payload 1 asks the adapter for a partial rebind of this row rather than a full
                // one.
                mAdapter.notifyItemChanged(position, 1)
                return
            }

            1 -> {
                val fragment = fragment
                val chatBean = fragment.chatAdapter.getItem(position) as ChatBean?
                if (App.isVip) {
                    ClipboardUtils.copyText(chatBean?.content)
                    toast("复制成功")
                } else {
                    fragment.openActivity(VipAct::class.java)
                }
                return
            }

            2 -> {
                val fragment = fragment
                val binding = fragment.getBinding() as FragmentChatBinding
                // The clicked child is taken to be a TextView. Its text is sent as if typed: it
                // fills etInput, then the fragment's own send-button click handler runs.
                val text = (view as TextView).getText()
                binding.etInput.setText(text)
                fragment.onClick((fragment.getBinding() as FragmentChatBinding).btnSend)
                return
            }

            3 -> {
                val fragment = fragment
                val binding = fragment.getBinding() as FragmentChatBinding
                val text = (view as TextView).getText()
                binding.etInput.setText(text)
                fragment.onClick((fragment.getBinding() as FragmentChatBinding).btnSend)
                return
            }

            else -> {
                val fragment = fragment
                val binding = fragment.getBinding() as FragmentChatBinding
                val text = (view as TextView).getText()
                binding.etInput.setText(text)
                fragment.onClick((fragment.getBinding() as FragmentChatBinding).btnSend)
                return
            }
        }
    }


}
