/*
 * Adapts fm.singleItem to the three-argument item content signature of a lazy list. It passes
 * along the menu entry, the current sex value and the view model. The item scope, composer and Int
 * arguments of invoke are not forwarded.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.beans.MyActFunListItemBean
import com.tortatia.hiresponder.vm.FmMyVM

class MyFMListItemContent(
    private val fm: MyFM,
    private val bean: MyActFunListItemBean,
    private val sex: MutableIntState,
    private val vm: FmMyVM
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        // sex.intValue is read on every call, so a change to the shared state shows up the next
        // time this item runs.
        fm.singleItem(bean, sex.intValue, vm)
    }
}
