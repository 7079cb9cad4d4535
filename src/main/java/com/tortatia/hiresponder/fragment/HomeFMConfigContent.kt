package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class HomeFMConfigContent(private val fm: HomeFM) :  (Composer, Int) -> Unit {

    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        fm.HomeUI()
    }
}
