/*
 * Sorts a XingzuoYunshiResult's list into fortune and date items by type, stores the result, and
 * decrements the pending counter.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XingzuoYunshiResult

class XingzuoYunshiFilterCallback(private val vm:XingZuoYunshiResultActVM):(XingzuoYunshiResult?)->Unit{
    override fun invoke(result: XingzuoYunshiResult?) {
        result?.also {
            // Entries matching neither type set are dropped; addAll appends, so repeated calls
            // accumulate items.
            vm.fortuneItems.addAll(it.list.filter {
                (it.type == "爱情指数")||(it.type == "工作指数")||(it.type == "财运指数")||(it.type == "健康指数")
            })
            vm.dateItems.addAll(it.list.filter {
                (it.type == "幸运颜色")||(it.type == "幸运数字")||(it.type == "贵人星座")
            })
            vm.result.value = it
            App.pendingRequests--
        }
    }
}
