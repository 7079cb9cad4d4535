/*
 * Fills a lazy list with one item per entry in vm.shiList, and each item is drawn by a
 * CangTouShiItemContent that gets the entry and its position.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tortatia.hiresponder.vm.CangTouShiResultActVM

class CangTouShiListBuilder(val act: CangTouShiResultAct, val vm: CangTouShiResultActVM) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Items are added without keys, so they are identified by position; an empty shiList gives
        // an empty list.
        vm.shiList.forEachIndexed { index, shi ->
            scope.item(content = composableLambdaInstance(
                -975274411,
                true,
                CangTouShiItemContent(act, shi, vm, index)
            ))
        }
    }
}
