/*
 * Callback that calls the result activity's invokeSuperOnBackPressed each time it is invoked.
 */
package com.tortatia.hiresponder.act

class CangTouShiResultBackAction(private val act: CangTouShiResultAct) : () -> Unit {
    override operator fun invoke() {
        act.invokeSuperOnBackPressed()
    }
}
