package com.tortatia.hiresponder.beans

/** api/login's user; a vip_limit_time starting with "21" is a lifetime membership. */
data class LoginResponBean(
    val img: String,
    val nick_name: String,
    val token: String,
    val user_id: String,
    val vip: Boolean,
    val vip_limit_time: String
)
