/*
 * Describes one item; only selected can change after creation, and num defaults to 500.
 */
package com.tortatia.hiresponder.beans

data class HomeUIItem(
    val id: String,
    val image: String,
    val name: String,
    var selected: Boolean,
    val num:Int = 500
)
