/*
 * Callback that closes YinyuanPageAct by calling its finish method.
 */
package com.tortatia.hiresponder.act

class YinyuanPageActFinishAction(private val act: YinyuanPageAct) : () -> Unit {
	override fun invoke() {
		act.finish()
	}
}
