/*
 * Implements (LazyListScope) -> Unit so an instance can serve as lazy list content; it adds one
 * item per vm.actFunList entry, each drawn by MyListItemContent with the shared sex state.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.vm.FmMyVM

class MyListContent(
    private val vm: FmMyVM,
    private val fm: MyFM,
    private val sex: MutableIntState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        for (bean in vm.actFunList) {
            lazyListScope.item { MyListItemContent(fm, bean, sex, vm).Content() }
        }
    }
}
