/*
 * Builds the picture grid from the view model's list, adding one grid item per entry, in list
 * order. An entry equal to the activity's placeholder becomes an add item. Any other entry becomes
 * a photo item, which receives its string, its index and the view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tortatia.hiresponder.vm.MomentPicActVM

class MomentPicGridContent(private val vm: MomentPicActVM, private val act: MomentPicAct) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        vm.pictures.forEachIndexed { i, s ->
            if (s == act.placeholder) {
                scope.item(
                    content = { with(MomentPicAddItem(act)) { invoke() } }
                )
            } else {
                scope.item(
                    content = { MomentPicPhotoItem(s, vm, i, act).invoke(this) }
                )
            }
        }
    }
}
