/*
 * Recompose callback for TuWeiQingHuaAct.TuWeiUI that calls it again with the captured activity,
 * view model and default bits. It ignores the Int it receives and sets bit 0 of the saved changed
 * flags so the call is forced to run.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuWeiUiRecomposeWrapper(private val act: TuWeiQingHuaAct, private val vm: ShangxiaVM?, private val changed: Int, private val defaultBits: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, i: Int) {
        TuWeiQingHuaAct.TuWeiUI(act, vm, composer, updateChangedFlags(changed or 1), defaultBits)
    }
}
