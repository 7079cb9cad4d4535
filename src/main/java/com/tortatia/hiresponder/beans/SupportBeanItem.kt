/*
 * Immutable data class grouping an id, an image and a name as strings.
 */
package com.tortatia.hiresponder.beans

data class SupportBeanItem(
    val id: String,
    val image: String,
    val name: String
)
