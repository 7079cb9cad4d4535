/*
 * Wraps the list screen's content, built from the given activity, in a Material 3 Surface.
 */
package com.tortatia.hiresponder.act

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun HuaSuListSurfaceContent(act: HuaSuListAct) {
    Surface(content = {
        HuaSuListContentFunction(act)
    })
}
