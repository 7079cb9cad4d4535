package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.WangluoYuActVM

class WangluoYuActComposeLambda(
    private val act: WangluoYuAct,
    private val vm: WangluoYuActVM,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        WangluoYuAct.WangluoYuUI(
            act,
            vm,
            composer,
            updateChangedFlags(changed or 0x01),
            defaultFlags,
        )
    }
}
