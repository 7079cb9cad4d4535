/*
 * Builds the "my" page list with one lazy item per entry in vm.menuItems. Each item gets the
 * fragment, the entry, the current sex value and the view model.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import com.tortatia.hiresponder.vm.FmMyVM

class MyFMListContent(
    private val vm: FmMyVM,
    private val fm: MyFM,
    private val sex: MutableIntState
) :  (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        for (bean in vm.menuItems) {
            // sex.intValue is read inside the item content, so each item sees the value current
            // when it composes. An empty menuItems adds no items.
            p1.item { MyFMItemContentLambda(fm, bean, sex.intValue, vm)() }
        }
    }
}
