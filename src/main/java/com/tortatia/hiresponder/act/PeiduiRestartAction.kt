/*
 * Stores the arguments of PeiduiAct.submitBtnOfDialog so the dialog's submit button can be
 * composed again with the same view model, width, click handler and text.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiRestartAction(
     private val act: PeiduiAct,
     private val vm: PeiduiActVM,
     private val width: Int,
     private val click: w3.c_2,
     private val s: String,
     private val argChanged: Int,
     private val argDefault: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(argComposer: Composer, argForce: Int) {
        // argDefault passes through unchanged, and only the changed flags get the lowest bit set.
        PeiduiAct.submitBtnOfDialog(
            act, vm, width, click, s, argComposer,
            updateChangedFlags(argChanged or 1), argDefault
        )
    }
}
