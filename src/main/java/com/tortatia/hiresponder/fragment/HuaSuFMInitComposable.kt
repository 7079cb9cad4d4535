/*
 * Composable content that renders HuaSuFM's HuaSuUI.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable

class HuaSuFMInitComposable(private val fm:HuaSuFM):@Composable ()->Unit{

    @Composable
    override fun invoke() {
       fm.HuaSuUI()
    }
}
