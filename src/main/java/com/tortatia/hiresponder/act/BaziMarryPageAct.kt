package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.blankj.utilcode.util.BarUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.vm.BaziMarryPageActVM
import date.DateValue

class BaziMarryPageAct : BaseVMActivity<BaziMarryPageActVM, ComposeViewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.compose_view
    }

    override fun initWindow() {
        this.setStatusBarDark(false)
        BarUtils.setNavBarColor(this, getColor(R.color.red_A8240B))
    }

    override fun initView() {
        getBinding<ComposeViewBinding>().composeView.setContent {
            renderBaziMarryPage()
        }
    }

    @Composable
    fun renderBaziMarryPage() {
        val selfName = remember { getViewModel<BaziMarryPageActVM>().selfName }
        val selfGender = remember { getViewModel<BaziMarryPageActVM>().selfGender }
        val selfBirthText = remember { mutableStateOf("") }
        val selfBirthTime = remember { getViewModel<BaziMarryPageActVM>().selfBirthTime }
        val selfBirthDate = remember { mutableStateOf(DateValue(0, 0, 0)) }
        val partnerName = remember { getViewModel<BaziMarryPageActVM>().partnerName }
        val partnerGender = remember { getViewModel<BaziMarryPageActVM>().partnerGender }
        val partnerBirthText = remember { mutableStateOf("") }
        val partnerBirthTime = remember { getViewModel<BaziMarryPageActVM>().partnerBirthTime }
        val partnerBirthDate = remember { mutableStateOf(DateValue(0, 0, 0)) }
        val showSelfPicker = remember { mutableStateOf(false) }
        val showPartnerPicker = remember { mutableStateOf(false) }
        val pickerType = remember { mutableIntStateOf(1) }
        Surface {
            BaziMarryContent(
                this,
                showSelfPicker,
                pickerType,
                selfBirthText,
                partnerBirthText,
                showPartnerPicker,
                selfBirthDate,
                partnerBirthDate,
                selfName,
                partnerName,
                selfGender,
                selfBirthTime,
                partnerGender,
                partnerBirthTime,
            )
        }
    }

    override fun initData() {
    }

    override fun initObserver(viewBinding: ComposeViewBinding, viewMode: BaziMarryPageActVM) {
    }

    override fun handleEvent(event: BaseEvent) {
    }

    override fun singeClick(view: View?) {
    }

    override fun normalClick(v: View?) {
    }
}
