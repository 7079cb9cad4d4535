/*
 * Runs one chat screen. A send adds the user's question and a loading reply row to a multi-type
 * list, then hands the request to FrmChatVM and reacts to its observable fields. Handler messages
 * later finalize the reply. A pager under the input shows vm.yuqiList in pages of eight, and a
 * page-change callback keeps a dot row in step with it. chatType chooses the start: a header row
 * and tone bar for 1, or two timed greetings for any other value. vm.isSending blocks new sends
 * until message 1002 clears it, and onDestroyView stops polling and cancels the view model's jobs.
 */
package com.tortatia.hiresponder.fragment

import android.app.Activity
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.adp.ChatAdapter
import com.tortatia.hiresponder.adp.ChatItemDelegate
import com.tortatia.hiresponder.adp.KeyboardVpAdatper
import com.tortatia.hiresponder.adp.PointAdatper
import com.tortatia.hiresponder.adp.SystemItemDelegate
import com.tortatia.hiresponder.adp.UserItemDelegate
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.beans.ChatState
import com.tortatia.hiresponder.beans.YuqiVP
import com.tortatia.hiresponder.databinding.FragmentChatBinding
import com.tortatia.hiresponder.ext.hide
import com.tortatia.hiresponder.ext.isValidInput
import com.tortatia.hiresponder.ext.loadImage
import com.tortatia.hiresponder.ext.observe
import com.tortatia.hiresponder.ext.setupRecycler
import com.tortatia.hiresponder.ext.show
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.util.BottomSmoothScroller
import com.tortatia.hiresponder.util.SoftKeyBoardListener
import com.tortatia.hiresponder.vm.FrmChatVM
import v.LogUtil
import java.util.UUID

class ChatFM : BaseVMFragment<FrmChatVM, FragmentChatBinding>(), View.OnClickListener {

    /**
     * Read only in initData and initView, so it must be set before those run.
     */
    var chatType = 1

    val pointAdapter: PointAdatper = PointAdatper()

    /**
     * Taps on a pager entry reach this fragment through YuqiClickListener.
     */
    val keyboardVpAdapter: KeyboardVpAdatper = KeyboardVpAdatper().apply {
        listener = YuqiClickListener(this@ChatFM)
    }

    /**
     * Installed as chatAdapter.listener in initView.
     */
    val loadMoreListener = LoadMoreListener(this)

    /**
     * Each bean's itemType picks its delegate: 0 is used for reply and greeting beans, 1 for the
     * user's question, and 3 for the header added when chatType is 1.
     */
    val chatAdapter: ChatAdapter = ChatAdapter(mutableListOf()).apply {
        addItemType(0, ChatItemDelegate(this))
        addItemType(1, UserItemDelegate())
        addItemType(3, SystemItemDelegate())
        onItemViewType { position, list -> list[position].itemType }
    }

    /**
     * 1001 swaps the last row for an APPENDING reply and schedules 1002 one second later. 1002
     * completes that row and frees sending. 512 and 513 add two greetings three seconds apart.
     */
    override fun handleMessage(msg: Message) {
        val adapter = chatAdapter
        if (msg?.what == 1001) {
            val position = adapter.itemCount - 1
            // Overwrites the last row rather than appending. vm.sessionId is read for both the
            // text and the fourth argument before it is cleared.
            val chatBean = ChatBean(0, vm.sessionId, ChatState.APPENDING, vm.sessionId)
            adapter.set(position, chatBean)
            vm.sessionId = ""
            adapter.notifyItemChanged(adapter.itemCount - 1)

            handler?.sendEmptyMessageDelayed(1002, 1000)
        } else if (msg?.what == 1002) {
            // Reads the last row, so the list must hold at least one item. The isAI check keeps a
            // user row from being marked COMPLETED.
            val lastBean = adapter.items.last()
            if (lastBean.isAI()) {
                lastBean.chatState = ChatState.COMPLETED
                adapter.notifyItemChanged(adapter.itemCount - 1)
            }
            // Cleared whether or not the last row was an AI row, so sending is always allowed
            // again after 1002.
            vm.isSending.set(false)
        } else if (msg?.what == 512) {
            adapter.add(ChatBean(0, "你好，是遇到什么情感的问题要解决吗？", ChatState.COMPLETED_NOCOPY))
            // Notifies positions 0 and 1 directly. These match only when the list starts empty, as
            // it does when chatType is not 1.
            adapter.notifyItemInserted(0)
            handler?.sendEmptyMessageDelayed(513, 3000)
        } else if (msg?.what == 513) {
            adapter.add(ChatBean(0, "可以把问题发给我，我很愿意倾听并尽力帮助你。", ChatState.COMPLETED_NOCOPY))
            adapter.notifyItemInserted(1)
        }
    }

    override fun getLayoutId() = R.layout.fragment_chat

    override fun initData() {
        vm.pageIndex = chatType
        if (chatType == 1) {
            // The header text is chatType as a string, for example "1".
            val bean = ChatBean(3, "$chatType")
            chatAdapter.add(bean)
        } else {
            // Starts the 512 then 513 greeting chain after 500 ms.
            handler?.sendEmptyMessageDelayed(512, 500)
        }

        val recyclerView = binding.rvPoints
        // Horizontal row with one dot per pager page.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.setupRecycler(pointAdapter, layoutManager)
    }

    override fun initListener() {
        val mOnTouchListener = ViewTouchListener(this, 0)
        binding.rvChat.setOnTouchListener(mOnTouchListener)
        // 监听软键盘显示隐藏
        SoftKeyBoardListener.setListener(mActivity as Activity, ChatSoftKeyBoardListener(this))

        // replyText and sendText are observed with the view lifecycle. isSending and selectedIndex
        // use an observe overload that takes no owner.
        vm.replyText.observe(viewLifecycleOwner, ChatCompleteReplyObserver(this))
        vm.sendText.observe(viewLifecycleOwner, ChatAppendReplyObserver(this))
        vm.isSending.observe(ChatInputAlphaObserver(this))
        vm.selectedIndex.observe(ChatVipNavigateObserver(this))

        // The index tells ChatItemClickListener which child was tapped: 0 for tvStopCreate, 1 for
        // ivCopy, and 2 to 4 for textView1 to textView3.
        chatAdapter.addOnItemChildClickListener(R.id.tvStopCreate, ChatItemClickListener(this, 0))
        chatAdapter.addOnItemChildClickListener(R.id.ivCopy, ChatItemClickListener(this, 1))
        chatAdapter.addOnItemChildClickListener(R.id.textView1, ChatItemClickListener(this, 2))
        chatAdapter.addOnItemChildClickListener(R.id.textView2, ChatItemClickListener(this, 3))
        chatAdapter.addOnItemChildClickListener(R.id.textView3, ChatItemClickListener(this, 4))

        binding.vp2Types.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the highlighted dot on the visible page. A full rebind updates both the
                // old and the new dot.
                pointAdapter.selectedIndex = position
                pointAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        chatAdapter.listener = loadMoreListener
        // With no animator, the repeated notifyItemChanged calls on the last row redraw it without
        // a change animation.
        binding.rvChat.itemAnimator = null
        binding.rvChat.setupRecycler(chatAdapter)

        val vp2 = binding.vp2Types
        vp2.adapter = keyboardVpAdapter

        val list = mutableListOf<YuqiVP>()
        // Splits the list into pages of eight, so 20 entries become pages of 8, 8 and 4. Both
        // adapters get the same list, so there are three pages and three dots.
        vm.yuqiList.chunked(8).forEach {
            list.add(YuqiVP(it.toMutableList()))
        }
        keyboardVpAdapter.submitList(list)
        pointAdapter.submitList(list)
        if (chatType == 1) {
            binding.rvPoints.hide()
            binding.toneLayout.show()

            // Needs yuqiList to be non-empty, because the tone bar starts on its first entry.
            val yuqi = vm.yuqiList[0]
            binding.ivSImg.loadImage(yuqi.icon)
            binding.tvType.text = yuqi.type
        }

        // All three views reach onViewClick through onClick.
        arrayOf(binding.ivSend, binding.viewSend, binding.toneLayout).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) = onViewClick(v)

    override fun onViewClick(v: View) {
        when (v?.id) {
            R.id.viewSend, R.id.ivSend -> {
                LogUtil.log("提问点击", "Log-App-Project")
                // A tap while a reply is in progress only shows a toast.
                if (vm.isSending.get() == true) {
                    showToast("思考中…")
                    return
                }
                LogUtil.log("提问点击1", "Log-App-Project")
                val text = vm.inputText.get()
                if (text != null && text.isValidInput()) {
                    // A non-VIP user with no free count left is sent to VipAct. For example,
                    // freeCount 1 allows this send and drops to 0, so the next send navigates.
                    if (!App.isVip && App.freeCount <= 0) {
                        navigateTo(VipAct::class.java)
                    } else {
                        val adapter = chatAdapter
                        // Finalizes every earlier row: pending text is dropped and typing ends.
                        // Each row's state becomes COMPLETED unless it is COMPLETED_NOCOPY, which
                        // is kept.
                        adapter.items.forEach {
                            it.apply {
                                appendText = ""
                                endTyping = true
                                if (chatState != ChatState.COMPLETED_NOCOPY) {
                                    chatState = ChatState.COMPLETED
                                }
                            }
                        }
                        KeyboardUtils.hideSoftInput(mActivity)

                        val from = ChatBean(1, text)
                        adapter.add(from)
                        // This LOADING row sits last, where message 1001 later overwrites it and
                        // 1002 inspects it.
                        val ais = ChatBean(0, "思考中...", ChatState.LOADING)
                        adapter.add(ais)
                        // A full refresh, because older rows changed state as well as the two new
                        // rows.
                        adapter.notifyDataSetChanged()
                        scrollToPosition(adapter.itemCount - 1)
                        val uuidStr = UUID.randomUUID().toString()
                        vm.isTyping.set(true)
                        vm.isSending.set(true)
                        // isTyping, isSending and polling are all set before the request starts.
                        // onDestroyView clears polling.
                        vm.polling = true
                        vm.sendRequest(uuidStr)
                        vm.inputText.set("")
                        // Decremented for VIP users too. Only the gate above ignores the count for
                        // them.
                        App.freeCount--
                    }
                } else {
                    showToast("请输入聊天内容")
                }
                LogUtil.log("提问点击2", "Log-App-Project")
            }

            R.id.toneLayout -> {
                // The pager and dots toggle together. The arrow turns to 180 degrees while open
                // and back to 0 when closed.
                if (binding.vp2Types.visibility == View.VISIBLE) {
                    binding.vp2Types.hide()
                    binding.rvPoints.hide()
                    binding.ivArrow.apply {
                        rotation = 0f
                    }
                } else {
                    binding.vp2Types.show()
                    binding.rvPoints.show()
                    binding.ivArrow.apply {
                        rotation = 180f
                    }
                }
            }
        }
    }

    override fun onUiEvent(uevent: BaseEvent) {}

    override fun bindViewModel(viewBinding: FragmentChatBinding, viewMode: FrmChatVM) {
        viewBinding.vm = viewMode
    }

    /**
     * 平移到底部
     */
    fun scrollToPosition(index: Int) {
        // Does nothing if rvChat has no layout manager.
        val smoothScroller = BottomSmoothScroller(requireContext())
        smoothScroller.targetPosition = index
        binding.rvChat.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops polling, marks the view model as destroyed and cancels both jobs once the view is
        // gone.
        vm.polling = false
        vm.isDestroyed = true
        vm.requestJob?.cancel(null)
        vm.pollJob?.cancel(null)
    }
}
