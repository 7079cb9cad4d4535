/*
 * Builds a composable lambda that renders the given activity's CesuanAnalyzePage.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

fun AnalysePageContentLambda(
    act: AnalysePageAct,
    changed: Int,
): @Composable () -> Unit {
    return {
        act.CesuanAnalyzePage()
    }
}
