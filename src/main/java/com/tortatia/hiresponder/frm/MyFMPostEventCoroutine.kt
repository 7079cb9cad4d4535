/*
 * Suspending function that wraps vm.eventValue's current int in an EventMessage and passes it to
 * d_2.b().e.
 */
package com.tortatia.hiresponder.frm

import com.tortatia.hiresponder.base.EventMessage
import com.tortatia.hiresponder.vm.FmMyVM
import s4.d_2

suspend fun MyFMPostEventCoroutine(
    fm: MyFM,
    vm: FmMyVM
) {
    d_2.b().e(EventMessage(vm.eventValue.intValue))
}
