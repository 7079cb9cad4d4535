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
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {

        act.Shi(content = shi.content, title = vm.answers[index])

    }
}
