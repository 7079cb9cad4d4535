/*
 * Shows a web page in this activity's WebView, taking the window title and the address from the
 * starting intent's extras.
 */
package com.tortatia.hiresponder.act

import android.webkit.WebViewClient
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.databinding.ActWebUrlBinding

/** Shows a web page: extras WEB_URL and TITLE_TEXT (agreements, the keyboard guide). */
class WebUrlAct : BaseVMActivity<BaseViewModel, ActWebUrlBinding>() {

    override fun getLayoutId(): Int = R.layout.act_web_url

    override fun initView() {
        // A missing extra gives an empty title instead of null.
        title = intent.getStringExtra("TITLE_TEXT") ?: ""
        // A plain WebViewClient keeps links the page follows inside this WebView rather than
        // handing them to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("WEB_URL") ?: "")
    }
}
