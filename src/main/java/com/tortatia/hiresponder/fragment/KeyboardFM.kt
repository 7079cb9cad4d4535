/*
 * Hosts a Compose view from the fm_keyboard layout and fills it with KeyboardComposableSingleton
 * in initView. Every other lifecycle and event hook is empty, so this fragment holds no data,
 * listeners or event handling of its own.
 */
package com.tortatia.hiresponder.fragment

import android.view.View
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.databinding.FmKeyboardBinding
import com.tortatia.hiresponder.vm.KeyboardFMVM

class KeyboardFM : BaseVMFragment<KeyboardFMVM, FmKeyboardBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fm_keyboard
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun initView() {
        val binding=getBinding() as FmKeyboardBinding
        binding.composeView.setContent(KeyboardComposableSingleton)
    }

    override fun onViewCreated(view: View) {

    }

    override fun onEvent(event: BaseEvent) {

    }

    override fun bindData(viewBinding: FmKeyboardBinding, viewMode: KeyboardFMVM) {

    }
}
