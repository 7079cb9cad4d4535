/*
 * Copies a XinggeResult's title and content into the view model's name and birth inputs.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XinggeResult

class XinggeResultCallback(private val vm:XinggeResultActVM):(XinggeResult?)->Unit{
    override fun invoke(result: XinggeResult?) {
        result?.also {
            vm.nameInput.value = it.title
            vm.birthInput.value = it.content
            // Only a non-null result decrements the counter; null leaves it unchanged.
            App.pendingRequests--
        }
    }
}
