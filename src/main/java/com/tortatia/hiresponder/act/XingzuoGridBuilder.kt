/*
 * Adds one lazy grid item per xingzuoType string, each built as an XingzuoOptionItem that shares
 * currentSelect and vm.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.vm.PeiduiActVM

class XingzuoGridBuilder(
        private val xingzuoType: Array<String>,
        private val columnScope: ColumnScope,
        private val currentSelect: MutableIntState,
        private val vm: PeiduiActVM
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scopeT: LazyGridScope) {
        // Items get no keys, so each grid position equals its array index; each item passes its
        // own scope into the option.
        xingzuoType.forEachIndexed { index, s ->
            scopeT.item(
                    content = { XingzuoOptionItem(columnScope, currentSelect, index, vm, s)(this) }
            )
        }
    }
}
