/*
 * Returns the content for an AnimatedVisibility block, with AnimatedVisibilityScope as the
 * lambda's receiver. The content draws a 20 dp search icon.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R

fun XiongjiSearchIconLambda(): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        // A null contentDescription leaves the icon without a spoken label, so accessibility
        // services treat it as decorative.
        Image(
            painter = painterResource(id = R.mipmap.search_icon_white),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}
