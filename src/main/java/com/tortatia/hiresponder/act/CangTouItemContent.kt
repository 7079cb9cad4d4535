/*
 * Renders one poem entry of a lazy list, showing the poem's content titled with the view model's
 * answer at the same index.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.beans.CangtouBack
import com.tortatia.hiresponder.vm.CangTouShiResultActVM

@Suppress("FunctionName")
internal class CangTouItemContent(
    private val act: CangTouShiResultAct,
    private val shi: CangtouBack.Shi,
    private val vm: CangTouShiResultActVM,
    private val index: Int
): Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    operator fun invoke() {

        // Requires vm.answers to have an element at this item's index.
        act.Shi(content = shi.content, title = vm.answers[index])

    }

    // The list item as LazyListScope.item's content lambda.
    private val content: @Composable () -> Unit = { invoke() }

    /**
     * The list calls the three-argument form, which drops the LazyItemScope and hands the composer
     * and flags on to content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) = (content as (Composer, Int) -> Unit)(p2, p3)
}
