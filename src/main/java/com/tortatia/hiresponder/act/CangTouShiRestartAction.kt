/*
 * Holds the arguments for one TitleTx call so that composable can run again later with the same
 * title and adjusted change flags.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CangTouShiRestartAction(
    private val act: CangTouShiAct,
    private val title: String,
    private val argChanged: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(argComposer: Composer?, argForce: Int) {
        act.TitleTx(
            title, argComposer,
            updateChangedFlags(argChanged or 1)
        )
    }
}
