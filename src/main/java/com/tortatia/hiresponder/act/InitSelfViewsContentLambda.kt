/*
 * A composable wrapper that renders the given activity's CangTouShiUI when invoked.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

class InitSelfViewsContentLambda(private val act: CangTouShiAct) {
    @Composable
    operator fun invoke() {
        act.CangTouShiUI()
    }
}
