package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XinggeResult

class XinggeResultCallback(private val vm:XinggeResultActVM):(XinggeResult?)->Unit{
    override fun invoke(result: XinggeResult?) {
        result?.also {
            vm.firstName.value = it.title
            vm.secondName.value = it.content
            App.pendingRequests--
        }
    }
}
