/*
 * Builds the rows of a LazyColumn for the HuaSu list. It adds an optional leading row, then one
 * row per result entry, and wraps each row in a composable lambda instance that reuses the
 * captured act, states and view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tortatia.hiresponder.beans.HasuBackBean
import com.tortatia.hiresponder.vm.HuaSuListActVM
import kotlin.jvm.internal.Lambda

class HuaSuListLazyBuilder(
    private val vm: HuaSuListActVM,
    private val act: HuaSuListAct,
    private val showYuqiDialog: MutableState<Boolean>,
    private val sex: MutableIntState
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Only mode 0 gets the leading row, which receives the shared showYuqiDialog state.
        if (vm.mode == 0) {
            scope.item(
                content = composableLambdaInstance(
                    210925476,
                    true,
                    HuaSuListYuqiItemLambda(act, showYuqiDialog)
                )
            )
        }
        scope.run {
            // Rows follow the order of vm.lastResult when the builder runs, and each row gets its
            // own index. A list of three entries yields indices 0, 1 and 2, while an empty list
            // adds no rows after the optional leading one.
            vm.lastResult.value.forEachIndexed { index, lists: HasuBackBean.Lists ->
                item(
                    content = composableLambdaInstance(
                        -1482891089,
                        true,
                        HuaSuListItemLambda(index, act, sex, lists, vm)
                    )
                )
            }
        }
    }
}
