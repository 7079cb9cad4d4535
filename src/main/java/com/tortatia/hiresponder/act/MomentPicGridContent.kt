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
                    content = composableLambdaInstance(-492279877, true, MomentPicAddItem(act))
                        as @Composable LazyGridItemScope.() -> Unit
                )
            } else {
                scope.item(
                    content = composableLambdaInstance(1632493714, true, MomentPicPhotoItem(s, vm, i, act))
                        as @Composable LazyGridItemScope.() -> Unit
                )
            }
        }
    }
}
