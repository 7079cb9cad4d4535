/*
 * Wraps HomeSearchListAct.guideTeacherReplay as a two-argument composable lambda, passing on the
 * captured activity and dialog visibility state. The file-level suppression allows the call to the
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class HomeSearchListYuqiDialogContent(
    private val act: HomeSearchListAct,
    private val showYuqiDialog: MutableState<Boolean>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The Composer comes from the first argument, and changed has its lowest bit set before it
        // goes to updateChangedFlags.
        HomeSearchListAct.guideTeacherReplay(
            act,
            showYuqiDialog,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
