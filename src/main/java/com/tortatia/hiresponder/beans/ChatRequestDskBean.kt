/*
 * Chat request without a tone, where open defaults to 0 and type defaults to "v3".
 */
package com.tortatia.hiresponder.beans

data class ChatRequestDskBean(
    val question_id: String,
    val question: String,
    val sex: Int,
    val open: Int = 0, //占领带回复
    val type: String = "v3"
)
