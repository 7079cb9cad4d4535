/*
 * Shows a personality-result screen built with Compose. initData passes two string extras to
 * XinggeRequest, which is launched through RequestHelper. XinggeLoadHandler handles the result and
 * onXinggeError handles failures. initComposeContent mounts XinggeResultUI, which wraps
 * XinggeResultUIContent in a Surface and reads the same view model, so the result appears once the
 * handler updates it.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.onXinggeError
import com.tortatia.hiresponder.vm.XinggeLoadHandler
import com.tortatia.hiresponder.vm.XinggeRequest
import com.tortatia.hiresponder.vm.XinggeResultActVM

class XinggeResultAct : BaseVMActivity<XinggeResultActVM, ComposeViewBinding>() {

    @Composable
    fun XinggeResultUI(vm: XinggeResultActVM = getViewModel() as XinggeResultActVM) {
        Surface {
            // The content object is built and then invoked directly with () inside the Surface.
            XinggeResultUIContent(this@XinggeResultAct, vm)()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.compose_view

    }

    override fun initStatusBar() {
        setupStatusBar(true)
    }

    override fun initData() {
        // A missing extra becomes an empty string. Both values go to the request unchanged, and
        // the third argument is null.
        val pos = intent.getStringExtra("BLOOD_ME") ?: ""
        val type = intent.getStringExtra("BLOOD_HE") ?: ""
        val vm = getViewModel() as XinggeResultActVM
        RequestHelper.launchRequest(
            vm,
            XinggeRequest(pos, type, null),
            XinggeLoadHandler(vm),
            ErrorCallbacks.onXinggeError
        )
    }

    override fun initComposeContent() {
        val binding = getBinding() as ComposeViewBinding
        binding.composeView.setContent {
            XinggeResultUI()
        }
    }


    /**
     * Nothing is bound here, because the Compose UI reads the view model directly.
     */
    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: XinggeResultActVM) {
    }


    override fun onInitListener(event: BaseEvent) {}

    override fun normalClick(view: View) {

    }

    override fun singeClick(view: View) {

    }
}
