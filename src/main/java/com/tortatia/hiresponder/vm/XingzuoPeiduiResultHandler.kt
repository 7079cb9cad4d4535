/*
 * Builds the sign-match callback, which stores a non-null result in view state and decrements the
 * global request counter. A null result does neither.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XingzuoPeiduiResult

fun xingzuoPeiduiResultHandler(vm: XingZuoPeiduiResultActVM): (XingzuoPeiduiResult?) -> Unit = {
    if (it != null) {
        vm.matchResultState.value = it
        App.requestCount --
    }
}
