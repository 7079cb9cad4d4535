/*
 * Holds a title, content text and pair string, all non-null.
 */
package com.tortatia.hiresponder.beans

data class BloodMatchResult(
        val content: String,
        val pair: String,
        val title: String
)
