package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal class GenderSelectContent(
    private val act: GenderSelectAct): Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: Composer, p2: Int) {

        act.GenderUI( )

    }
}
