/*
 * Immutable data class pairing an integer sex value with a content string.
 */
package com.tortatia.hiresponder.beans

data class TuweiItem(val sex : Int, val content : String)
