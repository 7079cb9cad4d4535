/*
 * Reruns the list screen's search through its view model, for use as a retry callback.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.HuaSuListActVM

class HuaSuRetryAction2(
    private val act: HuaSuListAct
) : () -> Unit {
    override fun invoke() {
        (act.getViewModel() as HuaSuListActVM).search()
    }
}
