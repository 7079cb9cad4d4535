/*
 * Draws a fixed label in white, 18sp and medium weight, for use as AnimatedVisibility content; one
 * shared instance serves every caller.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class StartQueryTextLambda {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Text(
            text = "开始查询",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }

    companion object {
        /**
         * The class holds no state, so this single instance can be reused everywhere.
         */
        val Instance = StartQueryTextLambda()
    }

}
