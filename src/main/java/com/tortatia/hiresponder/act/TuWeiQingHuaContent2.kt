/*
 * Wraps TuWeiQingHuaAct.ChatUI as a two-argument composable lambda that holds the activity, the
 * ShangxiaVM, the TuweiItem array and the flags. Each call casts the first argument to Composer
 * and sets the lowest bit of changed before updateChangedFlags, while defaultMask is passed on
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuWeiQingHuaContent2(
    private val act: TuWeiQingHuaAct,
    private val vm: ShangxiaVM,
    private val items: Array<TuweiItem>,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        TuWeiQingHuaAct.ChatUI(
            act,
            vm,
            items,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
