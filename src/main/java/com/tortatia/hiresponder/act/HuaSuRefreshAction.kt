/*
 * Click action that casts the activity's vm to HuaSuListActVM and asks it to refresh.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.HuaSuListActVM

class HuaSuRefreshAction(val act: HuaSuListAct) : () -> Unit {
    override fun invoke() {
        (act.vm as HuaSuListActVM).refresh()
    }
}
