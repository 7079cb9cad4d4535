/*
 * Keeps the user's state for the whole process in companion fields. onCreate sets instance,
 * initialises the blankj Utils, then copies the token, login bean, VIP flag and gender out of
 * SPUtil into memory. After that, code reads the fields and not storage, except isLogin, which
 * asks SPUtil on every read. Every alias is a getter/setter pair over one backing field, so a
 * write through any name is seen under all of them. Fields that onCreate does not load, such as
 * the tone choices and the free-use counters, start at their declared values on each launch.
 */
package com.tortatia.hiresponder

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.util.SPUtil

/**
 * The application: holds the login, VIP and gender state and the free-use counters that
 * api/userinfo's surplus list fills (UserInfoHandler). The files read one value under several
 * names; each alias below reads and writes the same storage.
 */
class App : Application() {

    /**
     * Order matters: instance must be assigned before anything reads App.instance, since reading a
     * lateinit var before assignment throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // These four are one-time copies taken at launch; a later change in SPUtil reaches them
        // only if the code writing SP also sets the field here.
        token = SPUtil.getToken()
        loginBean = SPUtil.getLoginInfoBean()
        isVip = SPUtil.vip
        gender = SPUtil.getGender()
    }

    companion object {
        lateinit var instance: App

        /**
         * Null until onCreate reads it; isLogin does not consult this field, so the two can
         * disagree if only one of them is updated.
         */
        var token: String? = null

        /** Logged in: a token is kept (SPUtil.appIsLogin). */
        val isLogin: Boolean get() = SPUtil.appIsLogin
        /**
         * Neither alias caches anything: each read goes through isLogin to SPUtil.appIsLogin
         * again.
         */
        val isLoggedIn: Boolean get() = isLogin
        val loggedIn: Boolean get() = isLogin
        /**
         * Not loaded from SP in onCreate, so it is empty after every process start until something
         * assigns it.
         */
        var loginAccount: String = ""

        /**
         * Backing field for loginUser, loginData and o; assigning null through any of them clears
         * all three.
         */
        var loginBean: LoginResponBean? = null
        var loginUser: LoginResponBean?
            get() = loginBean
            set(value) { loginBean = value }
        var loginData: LoginResponBean?
            get() = loginBean
            set(value) { loginBean = value }
        var o: LoginResponBean?
            get() = loginBean
            set(value) { loginBean = value }

        @JvmField
        var isVip: Boolean = false
        var h: Boolean
            get() = isVip
            set(value) { isVip = value }
        val isVipForever: Boolean get() = isVip
        /** The gates read the VIP state under this name too. */
        var isTrial: Boolean get() = isVip; set(v) { isVip = v }

        /** 1 = male, 2 = female (SP USER_GENDER). */
        @JvmField
        var gender: Int = 1
        /**
         * All eight aliases down to appState forward to gender. For example, tabIndex = 0 sets
         * gender to 0, and sex then also reads 0.
         */
        var sex: Int
            get() = gender
            set(value) { gender = value }
        var tabIndex: Int
            get() = gender
            set(value) { gender = value }
        var userRole: Int
            get() = gender
            set(value) { gender = value }
        var chatMode: Int
            get() = gender
            set(value) { gender = value }
        var chatType: Int
            get() = gender
            set(value) { gender = value }
        var yuqiType: Int
            get() = gender
            set(value) { gender = value }
        var tuweiStartSide: Int
            get() = gender
            set(value) { gender = value }
        var appState: Int
            get() = gender
            set(value) { gender = value }

        /** Tone chosen last on the search-list screens. */
        var typeOneYuqi: Int = 0
        /**
         * Independent of typeOneYuqi and not restored in onCreate, so it is 0 on each launch.
         */
        var defaultYuqi: Int = 0

        // Free uses left, per api/userinfo surplus type.
        /** "huashu": script search and the deep-seek replies. */
        var huashuSurplus: Int = 0
        /** "chat": api/chat replies. */
        var chatSurplus: Int = 0
        /** "ai_chat": AI chat, moments captions. */
        var aiChatSurplus: Int = 0
        /** "quwei_one": the fun text styles. */
        @JvmField
        var textCountLeft: Int = 0
        /** "quwei_two": the other fun features, pairings and readings. */
        @JvmField
        var extraCountLeft: Int = 0

        /**
         * All eleven properties from here to remainingTimes forward to huashuSurplus. For example,
         * vipLeft = 3 makes askCount and remainingSearches read 3.
         */
        var remainingSearches: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var remainingSearchesTypeOne: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var remainingTypeOneSearches: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var typeOneCount: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var defaultCount: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var typeOneRemainCount: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var otherRemainCount: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var askCount: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var vipLeft: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var vipRemain: Int get() = huashuSurplus; set(v) { huashuSurplus = v }
        var remainingTimes: Int get() = huashuSurplus; set(v) { huashuSurplus = v }

        /**
         * The only alias of chatSurplus.
         */
        var surplusCount: Int get() = chatSurplus; set(v) { chatSurplus = v }

        /**
         * Both freeCount and remainingTextCount read and write aiChatSurplus.
         */
        var freeCount: Int get() = aiChatSurplus; set(v) { aiChatSurplus = v }
        var remainingTextCount: Int get() = aiChatSurplus; set(v) { aiChatSurplus = v }

        /**
         * These four forward to textCountLeft, so decrementing remainingCount also lowers
         * quweiOneSurplus.
         */
        var quweiOneSurplus: Int get() = textCountLeft; set(v) { textCountLeft = v }
        var midRemainCount: Int get() = textCountLeft; set(v) { textCountLeft = v }
        var pendingMidRequests: Int get() = textCountLeft; set(v) { textCountLeft = v }
        var remainingCount: Int get() = textCountLeft; set(v) { textCountLeft = v }

        /**
         * All nine properties from here to m forward to extraCountLeft.
         */
        var quweiTwoSurplus: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var remainCount: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var freeTimes: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var requestCount: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var pendingRequests: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var remainingUses: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var remainingReplyCount: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var vipCount: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
        var m: Int get() = extraCountLeft; set(v) { extraCountLeft = v }
    }
}
