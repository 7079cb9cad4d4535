/*
 * Returns a composable lambda that draws the activity's CesuanAnalyzePage content.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

fun AnalysePageInitLambda(
    act: AnalysePageAct,
): @Composable () -> Unit {
    return {
        act.CesuanAnalyzePage()
    }
}
