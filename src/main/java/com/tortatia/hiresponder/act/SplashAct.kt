package com.tortatia.hiresponder.act

import android.os.Handler
import android.os.Looper
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.base.ResultHandler
import com.tortatia.hiresponder.base.TuiGuangRegisterCoroutine
import com.tortatia.hiresponder.databinding.ActivitySplashBinding
import com.tortatia.hiresponder.dialog.SplashDialog
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.vm.SplashActVM

/**
 * The launcher. On the first start it asks for the privacy consent (SplashDialog); once agreed
 * (kept in SP FIRST_START_APP_VIDEO) it sends the ad attribution and goes on to MainActivity through its handler.
 */
class SplashAct : BaseVMActivity<SplashActVM, ActivitySplashBinding>() {

    /**
     * Message 0 goes on to MainActivity through HandlerCallbackDispatcher.
     */
    private val splashHandler = Handler(Looper.getMainLooper(), HandlerCallbackDispatcher(this, 0))

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        // On a first start nothing is sent and nothing opens until 同意. The flag is cleared before
        // the upload, so later starts skip the dialog.
        if (SPUtil.getIsFirstStartApp()) {
            val dialog = SplashDialog(this)
            dialog.agreementHolder = {
                SPUtil.putIsFirstStartApp(false)
                uploadAd()
                splashHandler.sendEmptyMessageDelayed(0, DELAY)
            }
            dialog.show()
        } else {
            uploadAd()
            splashHandler.sendEmptyMessageDelayed(0, DELAY)
        }
    }

    /** The ad attribution (api/advert/callback) after the consent, until it succeeds once (SP UPLOAD_AD_ZZ). */
    private fun uploadAd() {
        // The upload is skipped once sent. Since SP UPLOAD_AD_ZZ is set only on success, a failed
        // call tries again on the next start.
        if (SPUtil.hasUploadADZZ) return
        val params = HashMap<String, Any>()
        // A null or empty oaid or channel is left out rather than sent blank.
        SPUtil.OAID?.takeIf { it.isNotEmpty() }?.let { params["oaid"] = it }
        SPUtil.APPChannel?.takeIf { it.isNotEmpty() }?.let { params["channel"] = it }
        RequestHelper.request(viewModel, { TuiGuangRegisterCoroutine(params) }, ResultHandler.AD_UPLOADED, ResultHandler.IGNORE)
    }

    override fun onDestroy() {
        // Drops the pending message, so a closed splash does not open MainActivity a second later.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * The delay in milliseconds between consent (or start) and MainActivity.
         */
        const val DELAY = 1000L
    }
}
