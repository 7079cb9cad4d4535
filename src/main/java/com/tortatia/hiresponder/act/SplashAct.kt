package com.tortatia.hiresponder.act

import android.os.Handler
import android.os.Looper
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActivitySplashBinding
import com.tortatia.hiresponder.dialog.SplashDialog
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.vm.SplashActVM

/**
 * The launcher. On the first start it asks for the privacy consent (SplashDialog); once agreed
 * (kept in SP FIRST_START_APP_VIDEO) it goes on to MainActivity through its handler.
 */
class SplashAct : BaseVMActivity<SplashActVM, ActivitySplashBinding>() {

    private val splashHandler = Handler(Looper.getMainLooper(), HandlerCallbackDispatcher(this, 0))

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        if (SPUtil.getIsFirstStartApp()) {
            val dialog = SplashDialog(this)
            dialog.agreementHolder = {
                SPUtil.putIsFirstStartApp(false)
                splashHandler.sendEmptyMessageDelayed(0, DELAY)
            }
            dialog.show()
        } else {
            splashHandler.sendEmptyMessageDelayed(0, DELAY)
        }
    }

    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val DELAY = 1000L
    }
}
