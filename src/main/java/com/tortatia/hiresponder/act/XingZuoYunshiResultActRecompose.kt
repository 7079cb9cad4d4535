/*
 * Holds the act, view model and flag values needed to rerun act.XingZuoUI(vm); each invoke
 * composes that UI again with the stored changed flags, always setting their lowest bit.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.tortatia.hiresponder.vm.XingZuoYunshiResultActVM

class XingZuoYunshiResultActRecompose(private val act: XingZuoYunshiResultAct,
                                      private val vm: XingZuoYunshiResultActVM,
                                      private val changed: Int,
                                      private val default: Int
) : (Composer, Int) -> Unit {
	// Re-runs the composable when its scope is invalidated
	override fun invoke(composer: Composer, force: Int) {
		(@Composable { act.XingZuoUI(vm) } as (Composer, Int) -> Unit)(composer, changed or 0x1)
	}
}
