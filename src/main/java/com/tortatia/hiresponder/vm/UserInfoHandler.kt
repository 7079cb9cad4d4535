/*
 * Applies fetched user info to global and stored state: rebuilds App.loginUser, saves the VIP
 * status and gender, updates each feature's remaining count and bumps count. Non-VIP users also go
 * through the second-open check, and every call ends with hasCoins set to true and a
 * VIP_STATE_INFO_CHANGE event posted on the default EventBus.
 */
package com.tortatia.hiresponder.vm

import android.text.TextUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.beans.UserInfoBean
import com.tortatia.hiresponder.util.SPUtil
import org.greenrobot.eventbus.EventBus

class UserInfoHandler(
    private val owner: MainVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val info = value as UserInfoBean?
        if (info != null) {
            App.loginUser = LoginResponBean(
                info.avatar_url, info.nick_name, "",
                info.user_id, info.is_vip, info.vip_end_time
            )
            App.isVip = info.is_vip
            SPUtil.putVip(info.is_vip)
            // isVip comes from is_gender, not is_vip: it is true when is_gender is null or empty.
            owner.isVip = TextUtils.isEmpty(info.is_gender)
            owner.count.set(owner.count.get()?.plus(1))
            SPUtil.putGender(info.gender)
            // Remaining free uses per feature
            info.surplus.forEach {
                // Type values not listed here are skipped and leave their counters unchanged.
                when (it.type) {
                    "huashu" -> App.huashuSurplus = it.surplus_time
                    "ai_chat" -> App.aiChatSurplus = it.surplus_time
                    "chat" -> App.chatSurplus = it.surplus_time
                    "quwei_two" -> App.quweiTwoSurplus = it.surplus_time
                    "quwei_one" -> App.quweiOneSurplus = it.surplus_time
                }
            }
        }
        // A null info skips this block, since null == false is false.
        if (info?.is_vip == false) {
            if (SPUtil.getSecondOpenApp() && !owner.hasCoins) {
                owner.loading.set(true)
            }
            if (!SPUtil.getSecondOpenApp()) {
                SPUtil.putSecondOpenApp(true)
            }
        }
        owner.hasCoins = true
        EventBus.getDefault().post(BaseEvent("VIP_STATE_INFO_CHANGE"))
    }
}
