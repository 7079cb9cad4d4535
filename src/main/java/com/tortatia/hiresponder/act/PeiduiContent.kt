/*
 * Wraps PeiduiAct.renderSelectBtn as a two-argument composable lambda, so the select button can be
 * drawn again with the label, value text and click handler it was built with. invoke takes the
 * Composer from its first argument and sets the lowest bit of changed before updateChangedFlags,
 * while defaultMask is passed on as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiContent(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val leftTx: String,
    private val xzValue: String,
    private val click: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        PeiduiAct.renderSelectBtn(
            act,
            vm,
            leftTx,
            xzValue,
            click,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
