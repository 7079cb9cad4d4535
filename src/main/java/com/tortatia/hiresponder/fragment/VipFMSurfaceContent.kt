/*
 * Wraps fm.VipFMViewsContent in a Surface and runs it as a function that takes a Composer and Int
 * flags.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class VipFMSurfaceContent(private val fm: VipFM) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // A new wrapper lambda is created on every invoke.
        val content: @Composable () -> Unit = {
            Surface {
                fm.VipFMViewsContent()
            }
        }
        // The cast lets the composable lambda be called with the composer and flags handed to
        // invoke.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
