/*
 * Content lambda that draws ShengxiaoResultAct.ShengxiaoUI. If the masked changed flags equal 2
 * while the composer is skipping, it skips to the group end instead.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ShengxiaoInitContent(private val act: ShengxiaoResultAct) : Lambda<Unit>(2),
    (Composer, Int) -> Unit by { composer, changed ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ShengxiaoResultAct.ShengxiaoUI(act, null, composer, 0, 1)
        }
    }
