/*
 * Composable body that renders HuaSuFM's HuaSuUI with the given view model. It passes the stored
 * changed flags with bit 1 set and the default mask as given, and it ignores its own Int argument.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.HuaSuFMVM

internal class HuaSuFMContentLambda(
    private val fm: HuaSuFM,
    private val vm: HuaSuFMVM,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, value: Int?) {
        fm.HuaSuUI(vm, composer, updateChangedFlags(changed or 1), default)
    }

}
