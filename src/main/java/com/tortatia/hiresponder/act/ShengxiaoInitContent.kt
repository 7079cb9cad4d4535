/*
 * Wraps act.ShengxiaoUI() in a (Composer, Int) lambda object that renders it as composable
 * content.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ShengxiaoInitContent(private val act: ShengxiaoResultAct) : Lambda<Unit>(2),
    (Composer, Int) -> Unit by { composer, changed ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { act.ShengxiaoUI() } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
