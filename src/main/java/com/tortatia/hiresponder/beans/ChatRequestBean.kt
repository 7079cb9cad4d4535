/*
 * Chat request made of a question id and text, a tone, a sex code and an open flag that defaults
 * to 0.
 */
package com.tortatia.hiresponder.beans

data class ChatRequestBean(
    val question_id: String,
    val question: String,
    val tone: String,
    val sex: Int,
    val open: Int = 0 //占领带回复
)
