/*
 * Wraps the default SPUtils store so each app setting is read and written under a fixed key, with
 * defaults supplied at the getters. Only the token is also cached in memory, in App.token:
 * getToken fills it lazily, putToken keeps it in step, and appIsLogin is derived from it. The
 * current-keyboard entries are split across two keys chosen by App.gender, so App.gender must be
 * set before either of those accessors is called.
 */
package com.tortatia.hiresponder.util

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.ext.isNotEmpty

object SPUtil {
    fun getIsFirstStartApp(): Boolean {
        // Defaults to true, so a fresh install reports a first start until
        // putIsFirstStartApp(false) is called.
        return SPUtils.getInstance().getBoolean("FIRST_START_APP_VIDEO", true)
    }

    fun putIsFirstStartApp(value: Boolean) {
        SPUtils.getInstance().put("FIRST_START_APP_VIDEO", value)
    }

    val QQ: String
        get() = SPUtils.getInstance().getString("SERVICE_QQ") ?: ""

    /**
     * 获取用户登录成功后返回的个人信息
     */
    fun getLoginInfoBean(): LoginResponBean? {
        val json = SPUtils.getInstance().getString("LOGIN_BEAN")
        // The stored JSON is parsed only when it passes isNotEmpty; otherwise null is returned, so
        // callers must handle a missing login.
        return if (json.isNotEmpty()) {
            GsonUtils.fromJson(json, LoginResponBean::class.java)
        } else null
    }

    /**
     * 保存用户登录成功后返回的个人信息
     */
    fun putLoginInfoBean(value: String?) {
        // Null or empty input is ignored, so the previously saved login stays in place rather than
        // being cleared.
        if (value.isNotEmpty())
            SPUtils.getInstance().put("LOGIN_BEAN", value)
    }

    /**
     * 获取本地缓存的Token数值
     */
    fun getToken(): String? {
        // App.token acts as an in-memory cache, and storage is read only when the cached value is
        // null or empty, for example after a process restart.
        if (TextUtils.isEmpty(App.token)) {
            App.token = SPUtils.getInstance().getString("APP_TOKEN")
        }
        return App.token
    }

    /**
     * 保存Token信息
     */
    fun putToken(token: String?) {
        // Writing both copies keeps getToken from returning a stale cached token, and saving null
        // or empty makes appIsLogin report false.
        App.token = token
        SPUtils.getInstance().put("APP_TOKEN", token)
    }

    /**
     * App 是否登录判断
     */
    val appIsLogin: Boolean
        get() = !TextUtils.isEmpty(getToken())

    /**
     * 获取当前的性别
     */
    fun getGender(): Int {
        // The default of 1 matches the value that App.gender is compared against in
        // getCurrentKeyboard.
        return SPUtils.getInstance().getInt("USER_GENDER", 1)
    }

    /**
     * 获取当前登录类型
     */
    fun getLoginType(): Int {
        return SPUtils.getInstance().getInt("LOGIN_TYPE_DEFAULT", 1)
    }

    /**
     * 缓存登录类型
     */
    fun putLoginType(value: Int) {
        SPUtils.getInstance().put("LOGIN_TYPE_DEFAULT", value)
    }

    /**
     * 缓存性别类型
     */
    fun putGender(gender: Int) {
        SPUtils.getInstance().put("USER_GENDER", gender)
    }

    /**
     * 获取是否开启通知的开关
     */
    fun getMessagePushState(): Boolean {
        return SPUtils.getInstance().getBoolean("SWITCH_STATE_OF_MESSAGE_PUSH")
    }

    /**
     * 消息推送的开关
     */
    fun putMessagePushState(state: Boolean) {
        SPUtils.getInstance().put("SWITCH_STATE_OF_MESSAGE_PUSH", state)
    }

    /**
     * 保存搜索记录
     */
    fun putHistorySearchList(value: String?) {
        // The string is stored as given, but getHistorySearchList parses it as a JSON array of
        // strings, so callers must serialize the list that way before saving.
        SPUtils.getInstance().put("SEARCH_OF_HISTORY", value)
    }

    /**
     * 获取保存在app的搜索记录
     */
    fun getHistorySearchList(): List<String> {
        val json = SPUtils.getInstance().getString("SEARCH_OF_HISTORY")
        // When nothing is stored, a new empty list is returned instead of null.
        return if (json.isNotEmpty()) {
            GsonUtils.fromJson(
                json,
                GsonUtils.getListType(String::class.java)
            )
        } else ArrayList()
    }

    fun putIsHasUpLoadAdZZ (state: Boolean) {
        SPUtils.getInstance().put("UPLOAD_AD_ZZ", state)
    }

    val vip
        get() = SPUtils.getInstance().getBoolean("VIP_STATE", false)

    fun putVip(vip: Boolean) {
        SPUtils.getInstance().put("VIP_STATE", vip)
    }

    val hasUploadADZZ: Boolean
        get() = SPUtils.getInstance().getBoolean("UPLOAD_AD_ZZ", false)

    fun putQQ(qq: String) {
        SPUtils.getInstance().put("SERVICE_QQ", qq)
    }

    fun  putUUID (uid: String) {
        SPUtils.getInstance().put("UUID", uid)
    }

    fun putKeyboardMale(male: String?) {
        SPUtils.getInstance().put("KEYBOARD_MALE", male)
    }
    fun putKeyboardFeMale(femate: String?) {
        SPUtils.getInstance().put("KEYBOARD_FEMALE", femate)
    }

    fun getKeyboardMale(): String {
       return SPUtils.getInstance().getString("KEYBOARD_MALE")
    }

    fun getKeyboardFeMale(): String {
       return SPUtils.getInstance().getString("KEYBOARD_FEMALE")
    }

    /**
     * 获取当前的键盘
     */
    fun getCurrentKeyboard(): String {
        // Any gender other than 1 falls through to the female key, and the choice reads
        // App.gender, not the stored getGender value.
        return if (App.gender == 1){
            SPUtils.getInstance().getString("KEYBOARD_CURRENT_MALE")
        } else {
            SPUtils.getInstance().getString("KEYBOARD_CURRENT_FEMALE")
        }
    }

    /**
     * 设置当前的键盘
     */
    fun putCurrentKeyboard (selectKeyboard: String?) {
        // This must run with the same App.gender as the later getCurrentKeyboard call, or the
        // value is saved under the other key.
        if (App.gender == 1){
            SPUtils.getInstance().put("KEYBOARD_CURRENT_MALE", selectKeyboard)
        } else {
            SPUtils.getInstance().put("KEYBOARD_CURRENT_FEMALE", selectKeyboard)
        }
    }

    fun putOAID(oaid: String?) {
        SPUtils.getInstance().put("OAID", oaid)
    }

    val OAID: String?
        get() = SPUtils.getInstance().getString("OAID")

    fun putAPPChannel(channel: String?) {
        SPUtils.getInstance().put("APP_CHANNEL", channel)
    }

    val APPChannel: String?
        get() = SPUtils.getInstance().getString("APP_CHANNEL")

    /**
     * 标记已经进入过键盘
     */
    fun putFristKeyboardIn() {
        // This only ever writes true, and nothing in this object resets it.
        SPUtils.getInstance().put("KEYBOARD_FIRST_IN", true)
    }

    /**
     * 判断是否已经进入过键盘
     */
    fun getFristKeyboardIn(): Boolean {
        return SPUtils.getInstance().getBoolean("KEYBOARD_FIRST_IN", false)
    }

    /**
     * 判断是否第二次打开APP
     */
    fun putSecondOpenApp(hasOpen: Boolean) {
        SPUtils.getInstance().put("APP_SECOND_STARTED", hasOpen)
    }

    /**
     * 判断是否第二次打开APP
     */
    fun getSecondOpenApp(): Boolean {
        return SPUtils.getInstance().getBoolean("APP_SECOND_STARTED", false)
    }
}
