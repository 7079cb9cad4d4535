/*
 * Returns a composable lambda that puts the home search list content inside a Material 3 Surface.
 */
package com.tortatia.hiresponder.act

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

fun HomeSearchSurfaceLambda(
    act: HomeSearchListAct,
): @Composable () -> Unit {
    return {
        // HomeSearchListInitLambda returns a lambda, so the trailing () invokes it here.
        Surface(content = { HomeSearchListInitLambda(act = act)() })
    }
}
