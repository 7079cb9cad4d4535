/*
 * Immutable data class holding content, grade and title; the grade is a string.
 */
package com.tortatia.hiresponder.beans

data class XingzuoPeiduiResult(
    val content: String,
    val grade: String,
    val title: String
)
