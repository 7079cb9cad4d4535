/*
 * Holds the profile header's nullable user name, ID, image URL and VIP strings.
 */
package com.tortatia.hiresponder.beans

data class MyfmHeaderData(
    val userName: String?,
    val userId: String?,
    val headerImageUrl: String?,
    val vipTime: String?,
    val openVip : String?
)
