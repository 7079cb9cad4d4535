package com.tortatia.hiresponder.util

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.event.LoginMessageEvent
import org.greenrobot.eventbus.EventBus

/** App-wide helpers. */
object GeneralUtil {
    /** The privacy policy (隐私政策). */
    const val YSZCURL = "http://static.example/file/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"

    /** Pixels per dp of this screen. */
    val screentPointOfApp: Float
        get() = Resources.getSystem().displayMetrics.density

    /** Click analytics: the UMeng SDK is not part of this build, so the event is logged. */
    fun onUMengClickEvent(context: Context, event: String) {
        LogU.d("UMeng", event)
    }

    /** The name part of an icon's URL or path, used as an event key. */
    fun getTypeRegex(path: String): String = path.substringAfterLast('/').substringBeforeLast('.')

    /** The built-in reply tones (R.array.yuqi), the same for either gender. */
    fun getYuqiList(gender: Int): ArrayList<Yuqi> {
        val names = App.instance.resources.getStringArray(R.array.yuqi)
        // Every tone starts with an empty icon and false, and each call builds a new list.
        return ArrayList(names.map { Yuqi(it, "", false) })
    }

    /** Keeps the logged-in user: token and bean in SP and App, and the login type. */
    fun loginSuccess(bean: LoginResponBean?, type: String) {
        // A null bean changes nothing, and any earlier login stays kept.
        if (bean == null) return
        SPUtil.putToken(bean.token)
        SPUtil.putLoginInfoBean(GsonUtils.toJson(bean))
        SPUtils.getInstance().put("LOGIN_TYPE", type)
        App.loginBean = bean
        App.isVip = bean.vip
        SPUtil.putVip(bean.vip)
        // Posted last, so listeners find the token, bean and VIP flag already stored.
        EventBus.getDefault().post(LoginMessageEvent("LOGIN_SUCCESS", type, 1))
    }

    /** Whether the floating keyboard bubble service runs. */
    @Suppress("DEPRECATION")
    fun isFloatServiceRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches by class name. On newer Android getRunningServices lists only this app's own
        // services.
        return am.getRunningServices(Int.MAX_VALUE).any { it.service.className == "com.tortatia.hiresponder.widget.FloatingWindowService" }
    }

    /**
     * Everything after the last '/', or the whole string when there is none.
     */
    fun getFileName(path: String): String = path.substringAfterLast('/')

    /** The extension, lower case ("jpg", "png"). */
    fun getFileType(path: String): String = path.substringAfterLast('.', "").lowercase()
}
