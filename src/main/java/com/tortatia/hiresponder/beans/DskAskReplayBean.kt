/*
 * Reply carrying nullable extra text and a nullable list of response strings.
 */
package com.tortatia.hiresponder.beans

data class DskAskReplayBean(
    val extra : String?,
    val responses:List<String>?
)
