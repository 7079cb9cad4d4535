package login

import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.LoginAct

/**
 * Opens the login screen. The files reach this one launcher under several names
 * (LoginGuard, LoginHelper, LoginManager, pay/manager/q.PayManagerHolder) and verbs.
 */
class LoginGuard private constructor() {

    fun showLogin() {
        val intent = Intent(App.instance, LoginAct::class.java)
        // App.instance is an application context, not an activity, so the launch needs
        // FLAG_ACTIVITY_NEW_TASK or Android refuses to start it.
        App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Every name below opens the same login screen; showVipDialog shows no VIP dialog of its own.
     */
    fun startLogin() = showLogin()
    fun login() = showLogin()
    fun show() = showLogin()
    fun start() = showLogin()
    fun showVipDialog() = showLogin()

    companion object {
        private val INSTANCE = LoginGuard()

        @JvmStatic
        fun getInstance() = INSTANCE

        @JvmStatic
        fun instance() = INSTANCE

        @JvmStatic
        fun get() = INSTANCE
    }
}

typealias LoginHelper = LoginGuard
typealias LoginManager = LoginGuard
