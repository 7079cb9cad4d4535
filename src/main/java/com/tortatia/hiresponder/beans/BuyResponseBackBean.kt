/*
 * Holds a buy response's nonce, prepay id, signature, Int timestamp, order number and alipay
 * string.
 */
package com.tortatia.hiresponder.beans

data class BuyResponseBackBean(
        val noncestr: String,
        val prepayid: String,
        val sign: String,
        val timestamp: Int,
        val order_no: String,
        val alipay: String
)
