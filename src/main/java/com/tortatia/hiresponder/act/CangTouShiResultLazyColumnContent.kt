/*
 * Fills a lazy list with one item per entry of vm.questions; each item is drawn by
 * CangTouItemContent and gets that question's index, so items can tell their position apart.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyListScope
import com.tortatia.hiresponder.beans.CangtouBack
import com.tortatia.hiresponder.vm.CangTouShiResultActVM

class CangTouShiResultLazyColumnContent(
    private val activity: CangTouShiResultAct,
    private val vm: CangTouShiResultActVM,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        vm.questions.forEachIndexed { index: Int, cangTou: CangtouBack.Shi ->
            scope.item {
                CangTouItemContent(activity, cangTou, vm, index).invoke()
            }
        }
    }

}
