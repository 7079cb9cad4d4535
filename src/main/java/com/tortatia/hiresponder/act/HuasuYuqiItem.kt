package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class HuasuYuqiItem(
    private val act: HomeSearchListAct,
    private val showYuqiDialog: MutableState<Boolean>
) : (LazyItemScope, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        act.guideTeacherReplay(showYuqiDialog, composer, 6)
    }
}
