package com.tortatia.hiresponder

import com.tortatia.hiresponder.act.GenderSelectAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActMainBinding
import com.tortatia.hiresponder.event.LoginMessageEvent
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.initAdapter
import com.tortatia.hiresponder.vm.ApplyConfigHandler
import com.tortatia.hiresponder.vm.MainVM
import com.tortatia.hiresponder.vm.VipFMVM
import com.tortatia.hiresponder.vm.fetchConfigCoroutine
import com.tortatia.hiresponder.widget.TabChangeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: four tabs 首页 / 话术 / 会员 / 我的 (BottomTabView) over a pager. On start it
 * loads api/userinfo (MainVM): a user without a chosen gender goes to GenderSelectAct, a non-VIP
 * user on a later start is offered VipAct.
 */
class MainActivity : BaseVMActivity<MainVM, ActMainBinding>() {

    override fun getLayoutId(): Int = R.layout.act_main

    override fun initView() {
        binding.viewPager.initAdapter(this, mainTabs())
        // Swipes are off, so the page changes only through the bottom tabs.
        binding.viewPager.isUserInputEnabled = false
        // Keeps one page on each side of the current one built.
        binding.viewPager.offscreenPageLimit = 1
        binding.bottomTabView.tabChangeListener = TabChangeListener(this)
        binding.bottomTabView.selectTab(0)
    }

    override fun initObservers() {
        RequestHelper.observe(viewModel.count) { if (viewModel.isVip) openActivity(GenderSelectAct::class.java) }
        RequestHelper.observe(viewModel.loading) { if (it == true) openActivity(VipAct::class.java) }
    }

    override fun initData() {
        viewModel.loadData()
        RequestHelper.launchRequest(viewModel, { fetchConfigCoroutine() }, ApplyConfigHandler(VipFMVM())) // the keyboard's tones and the QQ from the start, as the 会员 page stores them
    }

    /** A login inside the app (GeneralUtil.loginSuccess): reload the user and the free uses. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginMessageEvent) = viewModel.refreshUserInfo()
}
