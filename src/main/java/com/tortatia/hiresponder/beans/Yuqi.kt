/*
 * One selectable item with type and icon strings; select is mutable and still takes part in equals
 * and hashCode.
 */
package com.tortatia.hiresponder.beans

data class Yuqi(val type: String, val icon: String, var select: Boolean)
