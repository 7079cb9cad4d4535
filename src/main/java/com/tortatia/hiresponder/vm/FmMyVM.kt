/*
 * Backs the "my" page with Compose states for the header (title, welcome line, avatar, VIP text
 * and flag), a six-item menu built once in init, and an ObservableField counter. refreshProfile
 * either copies the logged-in user from App into these states or resets them to the logged-out
 * defaults, and bumps refreshCount in both cases so observers learn of the change.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.MyActFunListItemBean
import com.tortatia.hiresponder.beans.MyfmHeaderData
import com.tortatia.hiresponder.fragment.CopyTextWithToast

//我的页面ui
@StabilityInferred(parameters = 0)
class FmMyVM : BaseViewModel() {
    val loginTitle = mutableStateOf("去登陆/注册")
    val welcomeText = mutableStateOf("欢迎使用")
    val avatar = mutableStateOf("")
    val vipText = mutableStateOf("尚未开通会员")

    // 从 App 初始化
    val vipFlag = mutableStateOf(App.isVip)
    val sessionCount = mutableIntStateOf(App.gender)

    // 菜单项数据
    val menuItems = mutableStateListOf<MyActFunListItemBean>()

    val refreshCount = ObservableField(0)

    /**
     * Order matters: index 0 is the gender-mode switch row, and refreshProfile writes header data
     * into menuItems[0].
     */
    init {
        menuItems.add(
            MyActFunListItemBean(R.mipmap.myicon_gender, "当前模式", isShowRight = false, isShowSwitch = true))
        menuItems.add(MyActFunListItemBean(R.mipmap.myicon_service, "联系客服", isShowRight = true, isShowSwitch = false))
        menuItems.add(MyActFunListItemBean(R.mipmap.myicon_yhxy, "用户协议", isShowRight = true, isShowSwitch = false))
        menuItems.add(MyActFunListItemBean(R.mipmap.myicon_yszc, "隐私协议", isShowRight = true, isShowSwitch = false))
        menuItems.add(MyActFunListItemBean(R.mipmap.myicon_setting, "设置", isShowRight = true, isShowSwitch = false))
        menuItems.add(MyActFunListItemBean(R.mipmap.myicon_jubao, "举报", isShowRight = true, isShowSwitch = false))
    }

    /** The header's ID: copied, 复制成功. */
    fun copyUserId() = CopyTextWithToast(this)()

    fun refreshProfile() {
        if (App.isLogin) {
            val user = App.loginBean
            if (user != null) {
                welcomeText.value = user.user_id //用户ID
                loginTitle.value = user.nick_name
                if (App.isVip) {
                    val vipLimitTime = user.vip_limit_time
                    // An expiry starting with 21 shows as permanent; any other value is appended
                    // after 有效期至, and a null one also takes the else branch, where concatenation
                    // prints null. With App.isVip false, vipText keeps its previous text.
                    if (vipLimitTime != null && vipLimitTime.startsWith("21")) {
                        vipText.value = ("永久会员")
                    } else {
                        vipText.value = ("有效期至 " + user.vip_limit_time)
                    }
                }
                vipFlag.value = user.vip
                avatar.value = user.img
            }
            // 递增计数以通知界面刷新
            refreshCount.set(refreshCount.get()?.plus(1))

        } else {
            avatar.value = ""
            vipText.value = "尚未开通会员"
            loginTitle.value = "去登陆/注册"
            welcomeText.value = "欢迎使用"
            vipFlag.value = false
            // Only the logged-out branch refreshes the header data on menuItems[0], built from the
            // just-reset values plus 开通会员.
            if (menuItems.isNotEmpty()) {
                menuItems[0].myfmHeaderData = MyfmHeaderData(
                    loginTitle.value,
                    welcomeText.value,avatar.value,
                    vipText.value,
                    "开通会员"
                )
            }
            refreshCount.set(refreshCount.get()?.plus(1))
        }
    }
}
