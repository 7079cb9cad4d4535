/*
 * Publishes a non-null XiongjiResult into vm.resultState and decrements App.m; null leaves both
 * unchanged.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XiongjiResult

class XiongjiResultCallback(
    private val vm: XiongjiActVM
) : Function1<XiongjiResult?, Unit> {
    override fun invoke(data: XiongjiResult?) {
        if (data != null) {
            vm.resultState.value = data
            App.m--
        }
    }
}
