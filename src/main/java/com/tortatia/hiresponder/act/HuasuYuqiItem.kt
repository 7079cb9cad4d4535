/*
 * Lazy-list item whose content calls the search activity's guideTeacherReplay with the shared
 * dialog-visibility state. invoke ignores the item scope and passes only the composer and change
 * flags on to that composable lambda.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class HuasuYuqiItem(
    private val act: HomeSearchListAct,
    private val showYuqiDialog: MutableState<Boolean>
) : (LazyItemScope, Composer?, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        act.guideTeacherReplay(showYuqiDialog)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) =
        (content as (Composer?, Int) -> Unit)(composer, changed)
}
