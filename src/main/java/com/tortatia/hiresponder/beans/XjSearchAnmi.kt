/*
 * Holds fixed before/after size pairs for a search layout, one pair per dimension. state is the
 * only constructor property, so it alone decides equals, hashCode and copy. The two after-values
 * with private setters start at 0.
 */
package com.tortatia.hiresponder.beans

data class XjSearchAnmi(val state: Int) {

    val horPaddingBefore = 34
    var horPaddingAfter = 0
        private set

    val heightBefore = 60
    val heightAfter = 44

    val borderBefore = 30
    val borderAfter = 22

    val btnHeightBefore = 60
    val btnHeightAfter = 32

    val btnWidhtBefore = 260
    val btnWidhtAfter = 50

    val btnBorderBefore = 30
    val btnBorderAfter = 16

    val btnTopPaddingBefore = 104
    var btnTopPaddingAfter = 0
        private set

    val startEndPaddingBefore = 34
    val startEndPaddingAfter = 6
}
