package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun xingzuoYunshiCoroutine(astro: String, vm: XingZuoYunshiResultActVM, date: String): Any {
    // Rebuilds the date with month and day padded to two digits
    var datestr = ""
    // For example, x-3-7 becomes x-03-07; segments past the third are dropped.
    date.split("-").forEachIndexed { i, s ->
        if (i == 0) {
            datestr += s
        } else if (i == 1 || i == 2) {
            datestr += if (s.length == 1) "-0$s" else "-$s"
        }
    }
    return apiService.xingzuoYunshi(astro, datestr)
}
