package com.tortatia.hiresponder.vm

class ReportCountHandler(private val vm: ReportActVM) : (String?) -> Unit {
    override fun invoke(s: String?) {
        val counter = vm.count
        val old = counter.get()
        counter.set(old?.inc())
    }
}
