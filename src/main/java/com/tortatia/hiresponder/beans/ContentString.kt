/*
 * Single-field holder for one non-null content string.
 */
package com.tortatia.hiresponder.beans

data class ContentString(
    val content: String
)
