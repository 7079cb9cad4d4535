/*
 * Immutable data class of five strings, with generated equals, hashCode and copy.
 */
package com.tortatia.hiresponder.beans

data class ShengxiaoResult(
    val fcontent: String,
    val fcontent1: String,
    val mcontent: String,
    val mcontent1: String,
    val title: String
)
