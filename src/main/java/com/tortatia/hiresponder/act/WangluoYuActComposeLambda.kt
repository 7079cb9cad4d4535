/*
 * Composable callback that renders the WangluoYu screen by calling WangluoYuUI on the held
 * activity with its view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.WangluoYuActVM

class WangluoYuActComposeLambda(
    private val act: WangluoYuAct,
    private val vm: WangluoYuActVM,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        act.WangluoYuUI(
            vm,
        )
    }
}
