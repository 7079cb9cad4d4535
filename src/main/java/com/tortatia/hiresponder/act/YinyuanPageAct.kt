/*
 * Shows one of three themed input pages, chosen by an integer in the launching intent.
 * initComposeContent stores that step in the view model and tints the navigation bar to match.
 * setupContent then fills the view model's colour and image ids for that theme and sets the
 * Compose content, where YinyuanPage hands the resolved colours and form state to
 * YinyuanPageContent.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import com.blankj.utilcode.util.BarUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.vm.YinyuanPageActVM

class YinyuanPageAct : BaseVMActivity<YinyuanPageActVM, ComposeViewBinding>() {

    override fun getLayoutId() = R.layout.compose_view

    override fun initComposeContent() {
        // A missing extra defaults to step 1, the red theme.
        viewModel.step = intent.getIntExtra("TYPE_OF", 1)
        setLoading(false)

        // Steps 3 and 2 each get their own nav bar colour; any other step, including the default
        // 1, uses red_A8240B.
        if (viewModel.step == 3) {
            BarUtils.setNavBarColor(this, getColor(R.color.yellow_FFF6EC))
        } else if (viewModel.step == 2) {
            BarUtils.setNavBarColor(this, getColor(R.color.yellow_F3EAD7))
        } else {
            BarUtils.setNavBarColor(this, getColor(R.color.red_A8240B))
        }
    }

    override fun onRegisterEvents(event: BaseEvent) {

    }

    override fun bindViewAndModel(
        binding: ComposeViewBinding,
        model: YinyuanPageActVM
    ) {
    }

    override fun setupContent() {
        // Relies on step having already been read from the intent in initComposeContent.
        val type = viewModel.step

        // Types 1 and 2 share the colours and button and differ only in the background and input
        // images. Type 3 switches to the green set. Any other step leaves these fields as the view
        // model already holds them.
        if (type == 1) {
            viewModel.apply {
                textColor.intValue = R.color.red_A8240C
                subTextColor.intValue = R.color.red_E1AE97
                bgColor.intValue = R.color.yellow_FFEBD2
                bgImage.intValue = R.mipmap.bg_yinyuan
                inputBgImage.intValue = R.mipmap.imput_bg_yinyuan
                buttonImage.intValue = R.mipmap.button_lijice

            }
        } else if (type == 2) {
            viewModel.apply {
                textColor.intValue = R.color.red_A8240C
                subTextColor.intValue = R.color.red_E1AE97
                bgColor.intValue = R.color.yellow_FFEBD2
                bgImage.intValue = R.mipmap.bg_ba_cesuan
                inputBgImage.intValue = R.mipmap.imput_bg_bgces
                buttonImage.intValue = R.mipmap.button_lijice

            }
        } else if (type == 3) {
            viewModel.apply {
                textColor.intValue = R.color.green_008B5C
                subTextColor.intValue = R.color.green_B4DCCF
                bgColor.intValue = R.color.green_EFFCF6
                bgImage.intValue = R.mipmap.bg_yunshi
                inputBgImage.intValue = R.mipmap.imput_bg_yunshicesuan
                buttonImage.intValue = R.mipmap.button_lijice_gre

            }
        }

        // YinyuanPage reads the view model through the activity, so the fields set above must be
        // in place before this call.
        binding.composeView.setContent {
            YinyuanPage(this)
        }
    }

    override fun onDataObserved() {
    }

    override fun normalClick(v: View) {
    }

    override fun singeClick(v: View) {
    }
}

/**
 * Resolves the theme colour ids on each composition and passes them, with the dialog flags and
 * form state, to YinyuanPageContent.
 */
@Composable
fun YinyuanPage(act: YinyuanPageAct) {
    val vm = act.viewModel

    val textC = colorResource(vm.textColor.intValue)
    val subTextC = colorResource(vm.subTextColor.intValue)
    val bgC = colorResource(vm.bgColor.intValue)


    // Dialog 状态
    val genderPicShow = remember { mutableStateOf(false) }
    // The local names differ from the parameters they fill: genderPicShow goes to timeDialog,
    // resultPicShow to cityDialog, addrPicShow to pindex and resultText to address.
    val resultPicShow = remember { mutableStateOf(false) }
    // remember returns these view-model objects themselves, so the content keeps working on the
    // same objects across recompositions.
    val sex = remember { vm.gender }
    val resultText = remember { vm.resultText }

    val birthPicShow = remember { vm.birthDate }
    val new_bir = remember { mutableStateOf("") }
    val newName = remember { vm.name }
    val addrPicShow =
        remember { mutableStateOf(Triple(0, 0, 0)) }


    // The call's result is cast to a composable lambda and invoked at once inside the Surface; a
    // result of any other type throws ClassCastException at the cast.
    Surface {

        (YinyuanPageContent(
            act = act,
            timeDialog = genderPicShow,
            mainColor = textC,
            birthdayYmd = new_bir,
            birthday = birthPicShow,
            pindex = addrPicShow,
            name = newName,
            secColor = subTextC,
            cityDialog = resultPicShow,
            bgColor = bgC,
            gender = sex,
            address = resultText
        ) as @Composable () -> Unit)()
    }
}
