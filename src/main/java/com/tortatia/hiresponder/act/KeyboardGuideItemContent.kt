/*
 * Wraps KeyboardGuideAct.GuideButton as a two-argument composable lambda that holds the text, view
 * model, index and click handler it was built with. invoke casts its first argument to Composer.
 * It sets the lowest bit of changed before passing it through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.vm.KeyboardGuideActVM

class KeyboardGuideItemContent(
    private val act: KeyboardGuideAct,
    private val tx: String,
    private val vm: KeyboardGuideActVM,
    private val index: Int,
    private val click: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        KeyboardGuideAct.GuideButton(
            act,
            tx,
            vm,
            index,
            click,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
