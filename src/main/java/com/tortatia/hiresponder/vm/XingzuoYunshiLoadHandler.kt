/*
 * Loads a fortune result: type-filtered list entries are appended to fortuneHistory and
 * dateOptions, the whole result goes to fortuneState, and one App.remainCount use is spent.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XingzuoYunshiResult

class XingzuoYunshiLoadHandler(
    private val vm: XingZuoYunshiResultActVM
) : (XingzuoYunshiResult?) -> Unit {
    override fun invoke(it: XingzuoYunshiResult?) {
        // A null result returns early, so nothing is added or spent.
        if (it == null) return
        // addAll appends without clearing, so repeated loads add to the entries already in both
        // lists.
        vm.fortuneHistory.addAll(it.list.filter { yunshi -> yunshi.type == "" || yunshi.type == "" || yunshi.type == "" || yunshi.type == "" })
        vm.dateOptions.addAll(it.list.filter { yunshi -> yunshi.type == "" || yunshi.type == "" || yunshi.type == "" })
        vm.fortuneState.value = it
        App.remainCount--
    }
}
