/*
 * Hosts two ChatFM pages, with chatType 1 and 2, in a ViewPager that ignores swipes. singeClick
 * keeps the selected tab's icon, background alpha and pager page in step. requestData styles the
 * tabs and, when the FROME_TYPE extra is 2, opens the second tab through that same path.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.fragment.app.Fragment
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActChatBinding
import com.tortatia.hiresponder.ext.initAdapter
import com.tortatia.hiresponder.ext.setTabStyle
import com.tortatia.hiresponder.fragment.ChatFM
import com.tortatia.hiresponder.vm.ChatActVM

class ChatAct : BaseVMActivity<ChatActVM, ActChatBinding>() {

    override fun normalClick(v: View) {
    }

    override fun initParams() {
        setFullScreen(true);
    }

    override fun initView() {
        // Page 0 has chatType 1 and page 1 has chatType 2, and singeClick relies on this order
        // when it sets currentItem.
        var fms = ArrayList<Fragment>()
        var fm = ChatFM()
        fm.chatType = 1
        fms.add(fm)
        fm = ChatFM()
        fm.chatType = 2
        fms.add(fm)
        binding.viewPager.initAdapter(this, fms)
        // With only two pages, a limit of 2 keeps both fragments alive when switching.
        binding.viewPager.offscreenPageLimit = 2
        // Swiping is off, so the page changes only through singeClick and stays in step with the
        // tab icons and alphas.
        binding.viewPager.setUserInputEnabled(false)
    }

    override fun singeClick(v: View) {
        if (v == binding.viewBg1) {
            binding.ivGuide.setBackgroundResource(R.mipmap.top_icon_guide_s)
            binding.ivChat.setBackgroundResource(R.mipmap.top_icon_chat_n)
            binding.viewBg1.alpha = 1f
            binding.viewBg2.alpha = 0f
            binding.viewPager.currentItem = 0
        } else if (v == binding.viewBg2) {
            binding.ivGuide.setBackgroundResource(R.mipmap.top_icon_guide_n)
            binding.ivChat.setBackgroundResource(R.mipmap.top_icon_chat_s)
            binding.viewBg1.alpha = 0f
            binding.viewBg2.alpha = 1f
            binding.viewPager.currentItem = 1
        } else if (v == binding.ivBackFin) {
            finish()
        }
    }

    override fun handleUiEvent(event: BaseEvent) {
    }

    override fun getLayoutId(): Int = R.layout.act_chat

    override fun requestData() {
        setTabStyle(this, binding.viewBg1, binding.viewBg2, binding.ivBackFin)
        // The default is 1, so only an explicit 2 selects the second tab. Calling singeClick
        // applies the same icon, alpha and page changes as a tap.
        if (intent.getIntExtra("FROME_TYPE", 1) == 2) {
            singeClick(binding.viewBg2)
        }
    }

    override fun bindData(viewBinding: ActChatBinding, viewMode: ChatActVM) {
    }
}
