/*
 * Composable content for a button row that draws one fixed label in the purple color resource at
 * 14 sp.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R

object CopyTextButtonContent {

    /**
     * It is invoked like a function inside a RowScope, for example as button content.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "复制文字", color = colorResource(id = R.color.purple_8566FF), fontSize = 14.sp)


    }


}
