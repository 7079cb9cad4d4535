/*
 * Shows a Compose gender-selection screen inside the compose_view layout and runs its event logic
 * from the view model. setComposeContent installs GenderUI, which draws GenderUiContent in a
 * Surface and starts GenderSelectEventCoroutine in an effect. The overridden back press has an
 * empty body and no super call, so the system back action does nothing on this screen.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import android.view.View
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.vm.GenderSelectActVM

class GenderSelectAct : BaseVMActivity<GenderSelectActVM, ComposeViewBinding>() {

    override fun getLayoutId(): Int = R.layout.compose_view

    override fun onEventReceived(it: BaseEvent) {}

    override fun initView() {
        setLightStatusBar(true)
    }

    override fun setComposeContent() {
        getBinding().composeView.setContent {
            GenderUI()
        }
    }

    override fun initListener() {
    }

    override fun normalClick(v: View) {
    }

    override fun singeClick(v: View) {
    }

    override fun onBackPressed() {
    }

    override fun bindViewModel(
        viewBinding: ComposeViewBinding,
        viewMode: GenderSelectActVM
    ) {
    }

    @Composable
    fun GenderUI(vm: GenderSelectActVM = getViewModel()) {
        val interactionSource =remember  { MutableInteractionSource() }

        Surface {
            GenderUiContent(vm, this@GenderSelectAct, interactionSource)()
        }
        // Keyed on defaultGender's int value, so each change cancels the running coroutine and
        // starts a new one.
        LaunchedEffect(vm.defaultGender.intValue) {
            // Skips the event coroutine when the effect fires after the activity has already been
            // destroyed.
            if (isDestroyed) return@LaunchedEffect
            GenderSelectEventCoroutine(vm)
        }

    }

}
