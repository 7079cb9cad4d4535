/*
 * Composable wrapper whose Content draws the fragment's HomeUI.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composable

class HomeFMInitContent(
    private val fm: HomeFM
) {
    @Composable
    fun Content() {
        fm.HomeUI()
    }
}
