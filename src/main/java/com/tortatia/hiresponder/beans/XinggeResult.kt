/*
 * Immutable data class holding a content string and a title string.
 */
package com.tortatia.hiresponder.beans

data class XinggeResult(
    val content: String,
    val title: String
)
