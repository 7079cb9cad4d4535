/*
 * Carries non-null payment fields: partnerid and timestamp are Int, and every other field is a
 * String.
 */
package com.tortatia.hiresponder.beans

data class PayBackBean(
    val appid: String,
    val noncestr: String,
    val order_no: String,
    val partnerid: Int,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val alipay: String
)
