/*
 * Immutable record of five text fields for one result; score is kept as a string, not a number.
 */
package com.tortatia.hiresponder.beans

data class XiongjiResult(
    val conclusion: String,
    val gaishu: String,
    val result: String,
    val score: String,
    val shuli: String
)
