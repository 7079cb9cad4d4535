/*
 * Pairs an integer header value with a text string.
 */
package com.tortatia.hiresponder.beans

data class FackBuyItem(
    val header: Int,
    val text: String
)
