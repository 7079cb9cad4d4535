/*
 * Composable invoker that draws the horoscope result content through the act's XingZuoUI.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

class XingZuoResultContent(
    private val act: XingZuoYunshiResultAct
) {

    @Composable
    operator fun invoke() {
        act.XingZuoUI()
    }
}
