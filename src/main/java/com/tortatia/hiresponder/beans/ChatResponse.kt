/*
 * Chat reply with three nullable text fields, any of which may be absent.
 */
package com.tortatia.hiresponder.beans

data class ChatResponse(
    val response: String?,
    val responses: String?,
    val content: String?
)
