/*
 * Turns the view model's current list into lazy-list entries, one composable item per element,
 * each given its index plus the shared activity, view model and sex state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance

import com.tortatia.hiresponder.beans.HasuBackBean
import com.tortatia.hiresponder.vm.HuaSuListActVM

class HuaSuListLazyContent(private val vm: HuaSuListActVM, private val act: HuaSuListAct, private val sex: MutableIntState) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Every element must be a HasuBackBean.Lists, or the cast below throws.
        val haSuBackBeanLists = vm.listState.value as Iterable<*>
        haSuBackBeanLists.forEachIndexed { index, item ->
            val lists = item as HasuBackBean.Lists
            lazyListScope.item(content = composableLambdaInstance(-853084776, true, HuaSuListItemContent(index, act, sex, lists, vm)))
        }
    }
}
