/*
 * Stores a non-null ShengxiaoResult in resultState and lowers App.quweiTwoSurplus by one; a null
 * result changes nothing.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.ShengxiaoResult

class ShengxiaoResultHandler(
    private val owner: ShengxiaoResultActVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val result = value as ShengxiaoResult?
        if (result != null) {
            owner.resultState.value = result
            App.quweiTwoSurplus--
        }
    }
}
