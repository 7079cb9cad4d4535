package com.tortatia.hiresponder.beans

/** api/userinfo: the user, VIP state, chosen gender and the free uses left per feature. */
data class UserInfoBean(
    val avatar_url: String,
    val nick_name: String,
    val user_id: String,
    val is_vip: Boolean,
    val vip_end_time: String,
    val is_gender: String,
    val gender: Int,
    val surplus: List<Surplus>
) {
    /**
     * surplus_time is the free uses left of the one feature named by type.
     */
    data class Surplus(val type: String, val surplus_time: Int)
}
