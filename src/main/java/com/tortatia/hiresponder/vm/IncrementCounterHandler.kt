/*
 * Ignores its string argument and adds one to vm.reportType; a null value stays null.
 */
package com.tortatia.hiresponder.vm

class IncrementCounterHandler(private val vm: ReportActVM) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.reportType.set(
            vm.reportType.get()?.plus(1)
        )
    }
}
