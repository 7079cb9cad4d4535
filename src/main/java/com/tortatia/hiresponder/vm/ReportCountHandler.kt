/*
 * Ignores its string argument and increments ReportActVM's reportType counter; a null counter
 * stays null.
 */
package com.tortatia.hiresponder.vm

class ReportCountHandler(private val vm: ReportActVM) : (String?) -> Unit {
    override fun invoke(s: String?) {
        val counter = vm.reportType
        val old = counter.get()
        counter.set(old?.inc())
    }
}
