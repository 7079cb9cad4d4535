/*
 * Calls BrainTeaserUI again with the act, view model and items it captured, using the Composer it
 * is given.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuweiListComposable(private val act: TuWeiQingHuaAct?, private val mShangxiaConversation: ShangxiaVM?, private val datas: Array<TuweiItem>?, private val `$changed`: Int, private val `$default`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // The incoming force value is ignored. The captured changed flags are ORed with 1 and
        // passed through updateChangedFlags.
        TuWeiQingHuaAct.BrainTeaserUI(act, mShangxiaConversation, datas, `$composer`, updateChangedFlags(`$changed` or 1), `$default`)
    }
}
