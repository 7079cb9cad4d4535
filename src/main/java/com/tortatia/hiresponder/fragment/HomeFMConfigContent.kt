/*
 * Wraps fm.HomeUI in a callable object so it can be passed where a composable lambda is expected.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class HomeFMConfigContent(private val fm: HomeFM) :  @Composable () -> Unit {

    @Composable
    override fun invoke() {
        fm.HomeUI()
    }
}
