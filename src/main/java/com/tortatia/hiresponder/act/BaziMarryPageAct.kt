/*
 * Shows a Compose form for two people and submits it through BaziMarrySubmitAction. initView hosts
 * renderBaziMarryPage in the compose_view layout. That composable remembers ViewModel states plus
 * local text, date and picker states, and passes them all to BaziMarryPageContent, whose returned
 * function is called at once inside a Surface. startCalculate wraps plain strings in new states
 * for the submit action. The observer, event and click overrides have empty bodies.
 */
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
        getBinding().composeView.setContent {
            renderBaziMarryPage()
        }
    }

    @Composable
    fun renderBaziMarryPage() {
        // Each ViewModel field is read once, on first composition, and later recompositions keep
        // that same object, so replacing the field in the ViewModel would not reach this screen.
        val selfName = remember { getViewModel().maleName }
        val selfGender = remember { getViewModel().maleBirth }
        // Birth texts and dates live only in this composition, not in the ViewModel, so they start
        // again empty and at DateValue(0, 0, 0) if the activity is recreated.
        val selfBirthText = remember { mutableStateOf("") }
        val selfBirthTime = remember { getViewModel().maleAddress }
        val selfBirthDate = remember { mutableStateOf(DateValue(0, 0, 0)) }
        val partnerName = remember { getViewModel().femaleName }
        val partnerGender = remember { getViewModel().femaleBirth }
        val partnerBirthText = remember { mutableStateOf("") }
        val partnerBirthTime = remember { getViewModel().femaleAddress }
        val partnerBirthDate = remember { mutableStateOf(DateValue(0, 0, 0)) }
        // Each person has their own visibility flag, while one pickerType, starting at 1, is
        // shared by both pickers.
        val showSelfPicker = remember { mutableStateOf(false) }
        val showPartnerPicker = remember { mutableStateOf(false) }
        val pickerType = remember { mutableIntStateOf(1) }
        Surface {
            // The arguments are positional, so their order must match the BaziMarryPageContent
            // constructor; the trailing () calls the built object to emit the UI.
            BaziMarryPageContent(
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
            )()
        }
    }

    /** The 测算 button: BaziMarrySubmitAction checks both people's fields, then opens the reading (VIP) or VipAct. */
    fun startCalculate(
        maleName: String,
        maleBirthday: String,
        maleAddress: String,
        femaleName: String,
        femaleBirthday: String,
        femaleAddress: String
    ) = BaziMarrySubmitAction(
        mutableStateOf(maleName),
        mutableStateOf(maleBirthday),
        mutableStateOf(maleAddress),
        mutableStateOf(femaleName),
        mutableStateOf(femaleBirthday),
        mutableStateOf(femaleAddress),
        this
    )()

    override fun initData() {
    }

    override fun initObserver(viewBinding: ComposeViewBinding, viewMode: BaziMarryPageActVM) {
    }

    override fun handleEvent(event: BaseEvent) {
    }

    override fun singeClick(view: View) {
    }

    override fun normalClick(v: View) {
    }
}
