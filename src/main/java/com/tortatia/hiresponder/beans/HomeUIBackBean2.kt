/*
 * Groups bottom entries, middle entries, a daily increase count and two string lists, where every
 * list may be null.
 */
package com.tortatia.hiresponder.beans

data class HomeUIBackBean2(
    val btmList:List<Btm>?,
    val dailyIncrease: Int,
    val frequentAsks: List<String>?,
    val hotKeys: List<String>?,
    var midList: List<Mid>?,
    var midListTop:List<Mid>?,
)
{
    data class Btm(
        val icon: String,
        val type: String
    )

    /**
     * Every field has a default, so Mid() builds an empty entry with both counts at 0.
     */
    data class Mid(
        val iconFemale: String = "",
        val iconMale: String = "",
        val type: String = "",
        var resmale:Int = 0,
        var resfemale:Int = 0
    )
}
