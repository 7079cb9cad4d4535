/*
 * Wraps the activity's super back-press call as a no-argument function value.
 */
package com.tortatia.hiresponder.act

class CangTouShiActCallback(
        private val act: CangTouShiAct
) : Function0<Unit> {
    override fun invoke() {
        act.invokeSuperOnBackPressed()
    }
}
