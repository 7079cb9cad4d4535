/*
 * Binds a title, width and sex to HomeFM's CpTitle and exposes that call as a function taking a
 * Composer and an Int.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class HomeFMContentLambda(private val fm: HomeFM, private val title: String, private val width: Int, private val sex: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Flags come only from the stored changed value, with bit 0 forced on; the Int passed to
        // invoke plays no part.
        var flags = changed or 1
        (@Composable { fm.CpTitle(title, width, sex) } as (Composer, Int) -> Unit)(composer, flags)
    }
}
