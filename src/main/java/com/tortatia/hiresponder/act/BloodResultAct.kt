/*
 * Shows a Compose result screen for a blood check between two values passed in the launching
 * intent. initData reads the BLOOD_ME and BLOOD_HE extras and calls checkBlood on the ViewModel.
 * initView renders BloodResultUiContent inside a Surface, using the ViewModel that getViewModel
 * returns as the default argument.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.vm.BloodResultActVM

class BloodResultAct : BaseVMActivity<BloodResultActVM, ComposeViewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.compose_view
    }

    override fun initWindow() {
        this.setStatusBarDark(true)
    }

    override fun initView() {
        getBinding().composeView.setContent {
            renderBloodResult()
        }
    }

    @Composable
    fun renderBloodResult(vm: BloodResultActVM = getViewModel()) {
        Surface {
            BloodResultUiContent(this, vm)()
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, so checkBlood is called even when the screen
        // was started without either value.
        val me = intent.getStringExtra("BLOOD_ME") ?: ""
        val he = intent.getStringExtra("BLOOD_HE") ?: ""
        val vm = getViewModel()
        vm.checkBlood(me, he)
    }

    override fun initObserver(viewBinding: ComposeViewBinding, viewMode: BloodResultActVM) {
    }

    fun goBack() {
        super.onBackPressed()
    }

    override fun handleEvent(event: BaseEvent) {
    }

    override fun singeClick(view: View) {

    }

    override fun normalClick(v: View) {
    }
}
