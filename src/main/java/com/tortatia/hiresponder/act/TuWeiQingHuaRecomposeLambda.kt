// updateChangedFlags is published by the Compose runtime but declared internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

/**
 * Restart callback that calls act.DogDiaryUI again with the captured vm, lp and default values.
 */
internal class  TuWeiQingHuaRecomposeLambda(act: TuWeiQingHuaAct, vm: ShangxiaVM, lp: Array<TuweiItem>, changed: Int, default: Int) :
    Function2<Composer, Int, Any> {
    val act: TuWeiQingHuaAct
    val vm: ShangxiaVM
    val lp: Array<TuweiItem>
    val changed: Int
    val default: Int
    init {
        this.act = act
        this.vm = vm
        this.lp = lp
        this.changed = changed
        this.default = default
    }
    override operator fun invoke(composer: Composer, flags: Int): Any {
        val act = act
        val vm = vm
        val lp = lp
        // Bit 0 is set on the stored flags, so changed = 6 becomes 7. The flags argument passed in
        // is ignored, and default is passed through unchanged, so parameters that used defaults
        // keep doing so.
        act.DogDiaryUI(vm, lp, composer, updateChangedFlags(changed or 1), default)
        return Unit
    }
}
