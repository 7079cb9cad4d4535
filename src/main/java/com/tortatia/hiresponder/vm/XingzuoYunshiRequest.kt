/*
 * Requests the horoscope for a sign, with a dash-separated date normalised to two-digit month and
 * day first.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun xingzuoYunshiRequest(astroSign: String, vm: XingZuoYunshiResultActVM, date: String): Any {
    val myAstroSign = astroSign
    val dataArray = date
    var myDate = ""
    // Only the first three dash parts are used; any further parts are dropped.
    dataArray.split("-").forEachIndexed { index, s ->
        when (index) {
            0 -> {
                //年
                myDate += s
            }
            // A one-digit part is zero-padded, so "3" becomes "-03" and "12" becomes "-12".
            1,2 -> {
                //月、日
                myDate += if (s.length == 1) {
                    "-0$s"
                } else {
                    "-$s"
                }
            }
        }
    }

    return apiService.xingzuoYunshi(myAstroSign, myDate)
}
