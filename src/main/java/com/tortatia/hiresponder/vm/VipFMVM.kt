/*
 * Holds the VIP purchase screen's state: payment and plan choices, coupon and order fields, a
 * built-in purchase notice and observable lists. The status, benefit and avatar texts start with
 * guest defaults. refreshVipStatus either fills them from App.loginData or resets them to those
 * same defaults.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.beans.FackBuyItem
import com.tortatia.hiresponder.beans.PayBackBean

class VipFMVM : BaseViewModel() {
    val vipInfoObservable = ObservableField<PayBackBean>()
    val yuqiType = mutableIntStateOf(App.yuqiType)
    /**
     * Defaults to wx, the first entry of payMethods.
     */
    val payMethod = mutableStateOf("wx")
    val payMethods = listOf("wx", "ali")
    val agreed = mutableStateOf(true)
    val vipPlan = mutableStateOf("lifetime")
    val couponCode = mutableStateOf("")
    var orderNo = ""
    /**
     * Built-in notice text for the purchase screen, with the two trailing VipExplain fields left
     * empty.
     */
    val vipExplain = mutableStateOf(
        ConfigBean.VipExplain(
            ConfigBean.VipExplain.Config(
                "请您仔细阅读以下说明内容，购买会员权益即视为您已经阅读并同意说明内容：",
                listOf(
                    "1.一个月会员有效期为31天，一年会员有效期为366天，购买终身会员后，可以无限期地使用本软件，直到您主动停止或者软件服务终止；",
                    "2. 开通会员后，高情商聊天回复神器软件即开始向您提供会员服务，基于虚拟产品的性质和特征，开通成功后不可退换，敬请谅解。"
                ),
                "温馨提示"
            ),
            "", ""
        )
    )
    val vipStatusText = mutableStateOf("尚未开通会员")
    val vipBenefitText = mutableStateOf("VIP用户畅享超值特权")
    val vipAvatar = mutableStateOf("")
    val isPaying = mutableStateOf(false)
    val countdownTime = mutableStateOf("24:00:00")
    /**
     * Reads App.loginData once and branches on whether a login exists.
     */
    fun refreshVipStatus() {
        val loginData = App.loginData
        if (loginData != null) {
            // When logged in, the status line shows the user's nickname instead of a membership
            // message.
            vipStatusText.value = loginData.nick_name
            // A logged-in user who is not VIP keeps whatever benefit text was already set.
            if (App.isVip) {
                val limit = loginData.vip_limit_time
                // contains matches anywhere in the string, so any limit text containing 21 shows
                // 永久会员, while a null limit or any other value shows the expiry line.
                vipBenefitText.value = if (limit != null && limit.contains("21")) {
                    "永久会员"
                } else {
                    "有效期至 ${loginData.vip_limit_time}"
                }
            }
            vipAvatar.value = loginData.img
        } else {
            // Logged out: all three values return to the same defaults they were constructed with.
            vipStatusText.value = "尚未开通会员"
            vipBenefitText.value = "VIP用户畅享超值特权"
            vipAvatar.value = ""
        }
    }

    // 观察集合
    val planList = mutableStateListOf<FackBuyItem>()
    val couponList = mutableStateListOf<ConfigBean.VipType.Config>()
    val orderList = mutableStateListOf<String>()
    /**
     * commentList returns this same list object, so changes through either name are shared.
     */
    val benefitList = mutableStateListOf<ConfigBean.VipComment.Config>()

    /** The 用户评价 section reads the comments (vip_comment) under this name. */
    val commentList get() = benefitList

}
