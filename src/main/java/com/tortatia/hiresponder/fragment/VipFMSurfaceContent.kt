package com.tortatia.hiresponder.fragment

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class VipFMSurfaceContent(private val fm: VipFM) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        Surface {
            VipFMViewsContent(fm)(currentComposer, 0)
        }
    }
}
