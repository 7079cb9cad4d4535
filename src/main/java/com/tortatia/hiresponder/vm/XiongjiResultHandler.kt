/*
 * Stores a non-null XiongjiResult in resultState and spends one App.remainCount use; a null result
 * is ignored.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XiongjiResult

class XiongjiResultHandler(
    private val vm: XiongjiActVM
) : (XiongjiResult?) -> Unit {
    override fun invoke(it: XiongjiResult?) {
        if (it != null) {
            vm.resultState.value = it
            App.remainCount--
        }
    }
}
