/*
 * Supplies animated-visibility content that draws a fixed 20 dp white search icon without a
 * content description, and keeps one shared instance in the companion.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.tortatia.hiresponder.R

class SearchIconContent : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {

    /**
     * The composer must be non-null; the scope and p3 go unused, and 0 is always passed as the
     * change flags.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer?, p3: Int) {
        (@Composable { Image(
            painter = painterResource(id = R.mipmap.search_icon_white),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
        ) } as (Composer, Int) -> Unit)(p2!!, 0)
    }

    companion object {

        val instance: SearchIconContent = SearchIconContent()

    }
}
