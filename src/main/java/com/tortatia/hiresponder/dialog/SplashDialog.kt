/*
 * Non-cancelable consent dialog. It builds the notice text around the app name and makes the two
 * agreement titles clickable through AgreementSpan and PrivacySpan. Agree and disagree taps go to
 * SplashClickListener with codes 0 and 1. agreementHolder is a public DialogHolder slot that other
 * code can set.
 */
package com.tortatia.hiresponder.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import callback.DialogHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseDialog
import com.tortatia.hiresponder.util.GeneralUtil

class SplashDialog(context: Context) : BaseDialog(context) {

    private var agreeButton: Button? = null
    private var disagreeView: TextView? = null
    var agreementHolder: DialogHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_splash
    }

    override fun initWindow() {
        window?.setGravity(Gravity.CENTER)
        // Width is the screen width minus 56 dp, which leaves 28 dp on each side.
        window?.attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56F)
        // Height scales 480 by GeneralUtil.screentPointOfApp and truncates to an int.
        window?.attributes?.height = (GeneralUtil.screentPointOfApp * 480).toInt()
        // Not cancelable, so the back button cannot skip the choice.
        setCancelable(false)
    }

    override fun initViews() {
        agreeButton = findViewById(R.id.btn_agree)
        disagreeView = findViewById(R.id.tv_disagree)
        // The !! throws if the layout has no tv_app_intro.
        val appIntroduceView = findViewById<TextView>(R.id.tv_app_intro)!!
        val appName = context.getString(R.string.app_name)
        val origin = "我们依据法律法规收集、使用个人信息。在使用“$appName”软件及相关服务前，请您务必仔细阅读并理解我们的《用户协议》及《隐私政策》。您一旦选择“同意”，即意味着您授权我们收集、保存使用、共享、披露及保护您的信息。"
        val spanText = SpannableString(origin)
        // Offsets select the two agreement titles that follow the app name
        spanText.setSpan(
            AgreementSpan(this),
            appName.length + 46,
            appName.length + 52,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Exactly 22 characters come before the app name. With a 4-character name, the first title
        // spans 50 to 56 and the second 57 to 63, end exclusive. Any wording change before the
        // titles must update these offsets.
        spanText.setSpan(
            PrivacySpan(this),
            appName.length + 53,
            appName.length + 59,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // append adds the spanned text after whatever the view already holds.
        appIntroduceView.append(spanText)
        appIntroduceView.setHintTextColor(ContextCompat.getColor(context, R.color.trans))
        // LinkMovementMethod lets the spans receive taps; without it they would not react.
        appIntroduceView.movementMethod = LinkMovementMethod.getInstance()


        agreeButton?.setOnClickListener(SplashClickListener(this, 0))
        disagreeView?.setOnClickListener(SplashClickListener(this, 1))
    }

}
