/*
 * Immutable holder grouping one integer with two string lists; as a data class it gets value
 * equality and copy().
 */
package com.tortatia.hiresponder.beans

data class HomeUIbackBean(
    val dailyIncrease: Int,
    val frequentAsks: List<String>,
    val hotKeys: List<String>
)
