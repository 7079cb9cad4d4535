/*
 * Reruns searchUI on the held HuaSuListAct as a (Composer, Int) lambda with the same sex state,
 * and ignores the changed value passed in.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags

class HuaSuListSexContent(private val tmp1Rcvr: HuaSuListAct, private val sex: MutableIntState, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        tmp1Rcvr.searchUI(sex = sex, composer, updateChangedFlags(changedFlags or 0x00000001))
    }

}
