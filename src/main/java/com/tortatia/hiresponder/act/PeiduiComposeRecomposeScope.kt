/*
 * Restart block for renderSubmitDialogBtn. It stores the view model, width, click handler, label
 * text and both masks, and replays the call with them when Compose re-invokes it.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.PeiduiActVM
import kotlin.jvm.internal.Lambda

class PeiduiComposeRecomposeScope(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val width: Int,
    private val click: (String) -> Unit,
    private val content: String,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only changed is altered, by setting its lowest bit, while default and the ignored force
        // argument leave the call as it was.
        act.renderSubmitDialogBtn(
            vm,
            width,
            click,
            content,
            composer,
            changed or 1,
            default
        )
    }
}
