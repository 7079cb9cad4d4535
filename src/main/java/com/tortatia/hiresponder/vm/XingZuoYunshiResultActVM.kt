/*
 * Holds the horoscope result screen's state: the fetched result, the twelve signs with their date
 * ranges, the sign and date selections, and two snapshot lists of fortune entries. Three getters
 * expose the same state objects under other names.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.XingzuoYunshiResult

class XingZuoYunshiResultActVM : BaseViewModel() {
    //标识 XingZuoYunshiResultAct
    val fortuneState = mutableStateOf<XingzuoYunshiResult>(XingzuoYunshiResult(ArrayList()))
    /**
     * Each entry is a sign name followed by a space and its date range, and 摩羯座 spans the year
     * end, 12.22 to 1.20.
     */
    val zodiacNames = arrayOf(
        "水瓶座 1.21-2.19",
        "双鱼座 2.20-3.20",
        "白羊座 3.21-4.20",
        "金牛座 4.21-5.21",
        "双子座 5.22-6.21",
        "巨蟹座 6.22-7.22",
        "狮子座 7.23-8.22",
        "处女座 8.23-9.22",
        "天秤座 9.23-10.23",
        "天蝎座 10.24-11.22",
        "射手座 11.23-12.21",
        "摩羯座 12.22-1.20",
    )
    /**
     * Starts with the placeholder label 星座, which is not an entry of zodiacNames, and dateSelected
     * likewise starts with 日期.
     */
    val zodiacSelected = mutableStateOf("星座")

    val dateSelected = mutableStateOf("日期")
    val fortuneHistory = mutableStateListOf<XingzuoYunshiResult.Yunshi>()
    val dateOptions = mutableStateListOf<XingzuoYunshiResult.Yunshi>()

    // XingzuoYunshiFilterCallback fills the lists and the result under these names
    val fortuneItems get() = fortuneHistory
    /**
     * These getters return the same objects, not copies, so writes through fortuneItems, dateItems
     * or result land in fortuneHistory, dateOptions and fortuneState.
     */
    val dateItems get() = dateOptions
    val result get() = fortuneState
}
