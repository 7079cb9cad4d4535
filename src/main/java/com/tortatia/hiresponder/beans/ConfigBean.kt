/*
 * Holds a read-only configuration snapshot as nested immutable data classes with no logic of their
 * own. Most sections share one shape: app_version, config, name and remark. Only the type of
 * config changes between them (String, Int, list or nested class). Every property is non-null, so
 * a value can only be built when all fields are supplied.
 */
package com.tortatia.hiresponder.beans

/**
 * Being a data class, two instances compare equal when every section matches, and copy() can swap
 * one section while keeping the rest.
 */
data class ConfigBean(
    val auto_renewal_agreement: AutoRenewalAgreement,
    val contact: Contact,
    val has_wx_service: HasWxService,
    val pay_method: PayMethod,
    val privacy_agreement: PrivacyAgreement,
    val show_code_login: ShowCodeLogin,
    val show_mobile_login: ShowMobileLogin,
    val show_wechat_login: ShowWechatLogin,
    val show_xy: ShowXy,
    val vip_explain: VipExplain,
    val vip_service_agreement: VipServiceAgreement,
    val vip_type: VipType,
    val yuqiMale: YunqiConfig,
    val yuqiFemale: YunqiConfig,
    val vip_right_img: VipRightImg,
    val vip_comment: VipComment,
) {

    data class AutoRenewalAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class Contact(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        data class Config(
            val qq: String,
            val telephone: String
        )
    }

    /**
     * Here config is an Int, as in the four show_ sections below; the shown code does not define
     * which values mean on or off.
     */
    data class HasWxService(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    /**
     * Unlike the single-value sections, config here is a list of strings, which may be empty.
     */
    data class PayMethod(
        val app_version: String,
        val config: List<String>,
        val name: String,
        val remark: String
    )

    data class PrivacyAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class ShowCodeLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowMobileLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowWechatLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowXy(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    /**
     * This section and VipRightImg carry only config, without the app_version, name and remark
     * fields the other sections share.
     */
    data class VipComment(
        val config: List<Config>
    ) {
        /**
         * mark is an Int while the other fields are strings; nothing here limits its range.
         */
        data class Config(
            val name: String,
            val head: String,
            val comment: String,
            val mark: Int
        )
    }

    data class VipExplain(
        val config: Config,
        val name: String,
        val remark: String
    ) {
        data class Config(
            val content: String,
            val list: List<String>,
            val title: String
        )
    }

    data class VipRightImg(
        val config: List<String>
    )

    data class VipServiceAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class VipType(
        val app_version: String,
        val config: List<Config>,
        val name: String,
        val remark: String
    ) {
        /**
         * amount, day and origin are Strings, not numbers, so callers must parse them before doing
         * any arithmetic.
         */
        data class Config(
            val amount: String,
            val day: String,
            val desc: String,
            val name: String,
            val origin: String,
            val type: String
        )
    }

    /**
     * The same type backs both yuqiMale and yuqiFemale, so they always share one field layout.
     */
    data class YunqiConfig(
        val app_version: String,
        val config: List<Config>,
        val name: String,
        val remark: String
    ) {
        data class Config(
            val icon: String,
            val type: String
        )
    }
}
