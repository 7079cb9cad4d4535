package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer

class XiongjiActInitLambda(private val act: XiongjiAct) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: leave the group as it is
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes null and the fixed flags 0 and 0x01 rather than the incoming changed value.
            XiongjiAct.XingjiUI(act, null, composer, 0, 0x01)
        }
    }
}
