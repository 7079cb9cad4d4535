/*
 * Captures the act, the sex value and the content list so that HuaSuListAct.singeItemMain can be
 * called again with the same data.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.beans.HasuBackBean

class HuaSuListRestartAction(
    private val act: HuaSuListAct,
    private val sex: Int,
    private val dataOfList: List<HasuBackBean.Lists.Content>,
    private val argChanged: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(argComposer: Composer?, argForce: Int) {
        // The lowest change bit is set before updateChangedFlags normalizes the flags passed on.
        HuaSuListAct.singeItemMain(
            act, sex, dataOfList, argComposer,
            updateChangedFlags(argChanged or 1)
        )
    }
}
