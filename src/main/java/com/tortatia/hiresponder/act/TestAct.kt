/*
 * Screen with a white status bar whose only work is a file copy run during window setup. A fixed
 * image path in device storage is copied into the external downloads directory. All the other
 * lifecycle hooks are empty.
 */
package com.tortatia.hiresponder.act

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActTestBinding
import com.tortatia.hiresponder.vm.TestActVM

class TestAct : BaseVMActivity<TestActVM, ActTestBinding>() {

    override fun getLayoutId() = R.layout.act_test

    override fun initWindow() {
        setStatusBarColor(R.color.white)

        val source = "/storage/emulated/0/DCIM/BPVideo/vimage_0wyxoWaMQFR8oOcDlkUpdxO6fDUFItL1.jpg"
        // The target is a fixed file name appended to the downloads path, so each launch writes to
        // the same file.
        val target = PathUtils.getExternalDownloadsPath() + "/aaa123.jpg"
        // The copy runs synchronously inside initWindow, and its boolean result is not used.
        FileUtils.copy(source, target)
    }

    override fun initData() {}

    override fun initView() {}

    override fun initEvents(event: BaseEvent) {}

    override fun bindViewModel(viewBinding: ActTestBinding, viewMode: TestActVM) {}

    override fun normalClick(v: View) {}

    override fun singeClick(v: View) {}
}
