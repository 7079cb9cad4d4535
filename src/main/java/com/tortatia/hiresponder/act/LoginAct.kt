package com.tortatia.hiresponder.act

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActLoginBinding
import com.tortatia.hiresponder.dialog.LoginYSZCDialog
import com.tortatia.hiresponder.ext.request
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.LoginActVM
import com.tortatia.hiresponder.vm.LoginSuccessHandler
import com.tortatia.hiresponder.vm.login

/**
 * Log in with a phone number and a code from the backend (the login launcher, login.LoginGuard,
 * opens it). 获取验证码 sends api/send/code and counts down 60 s; 登录 needs the agreement ticked
 * (else the LoginYSZCDialog tip), sends api/login, keeps the user (GeneralUtil.loginSuccess) and
 * closes. The two agreements open in WebUrlAct.
 */
class LoginAct : BaseVMActivity<LoginActVM, ActLoginBinding>() {

    /** The 获取验证码 countdown; a fresh one once the last has run out (it then clears itself). */
    val countDownTimer: CountDownTimer?
        get() = viewModel.countDownTimer.get() ?: SwitchableCountDownTimer(this).also { viewModel.countDownTimer.set(it) }

    override fun getLayoutId(): Int = R.layout.act_login

    override fun bindViewModel(viewBinding: ActLoginBinding, viewMode: LoginActVM) {
        viewBinding.setViewModel(viewMode)
    }

    override fun initView() {
        val agreement = binding.textView31.text.toString()
        val spans = SpannableString(agreement)
        // The text must contain both phrases. Here 6 is the length of 《用户协议》 and of 《隐私政策》,
        // brackets included.
        spans.setSpan(LoginAgreementSpan(this), agreement.indexOf("《用户协议》"), agreement.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(PrivacyPolicySpan(this), agreement.indexOf("《隐私政策》"), agreement.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textView31.text = spans
        // Without LinkMovementMethod the spans are drawn but do not react to taps.
        binding.textView31.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        binding.tvGetCode.setOnClickListener { LoginCodeRequestHandler(this)("getCode") }
        binding.viewLoginClick.setOnClickListener { loginWithCode() }
        // Only a result whose first value is 3 passes true and closes the screen.
        viewModel.resultChange.observe(this) { LoginFinishOnTrue(this)(it.first == 3) }
    }

    /** 登录: with the agreement ticked, api/login with the phone and the code; else the tip, whose 同意 ticks it and goes on. */
    private fun loginWithCode() {
        // Null counts as not agreed.
        if (viewModel.agreed.get() != true) {
            val tip = LoginYSZCDialog(this)
            // The tip's 同意 ticks the box and calls again, so the login goes on without another
            // tap.
            tip.callback = {
                viewModel.agreed.set(true)
                loginWithCode()
            }
            tip.show()
            return
        }
        // A null field is sent as an empty string; no check is made here.
        val params = mapOf("phone" to (viewModel.account.get() ?: ""), "code" to (viewModel.verifyCode.get() ?: ""))
        request(viewModel, { login(params) }, LoginSuccessHandler(viewModel), ErrorCallbacks.logErrorOnly, true)
    }

    override fun onDestroy() {
        // The timer holds this activity. Cancelling and clearing it lets the getter build a fresh
        // one for the next screen.
        viewModel.countDownTimer.get()?.cancel()
        viewModel.countDownTimer.set(null)
        super.onDestroy()
    }
}
