/*
 * Composable title block that passes the captured text, width and sex to VipFM.CpTitle, with sex
 * going in as the gender argument.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable

class VipFMTitleComposable(private val fm: VipFM,
                           private val it:String,
                           private val width: Int,
                           private val sex:Int):
    @Composable ()->Unit{

    @Composable
    override fun invoke() {
        fm.CpTitle(title = it, width = width, gender = sex)
    }
}
