/*
 * Fills a lazy grid with one item per Yuqi from the activity's view model. Every item shares the
 * same column scope and visibility state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.vm.HuaSuListActVM
import kotlin.jvm.internal.Lambda

class HuaSuListGridLambda(
    private val act: HuaSuListAct,
    private val columnScope: ColumnScope,
    private val visible: MutableState<Boolean>
) : Lambda<Unit>(1), (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The view model is read on each invoke, so the grid follows whatever yuqiList holds at
        // that moment.
        val vm = act.getViewModel() as HuaSuListActVM

        (vm.yuqiList as Iterable<Yuqi>).forEachIndexed { index, yuqi ->
            scope.item {
                // The index is the zero-based position in yuqiList, so the third entry receives 2.
                HuaSuYuqiGridItem(columnScope, act, yuqi, visible, index)(this)
            }
        }
    }
}
