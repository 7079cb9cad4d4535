/*
 * Adapts HuaSuListAct.loadData into a no-argument function so callers can pass it.
 */
package com.tortatia.hiresponder.act

class HuaSuListLoadAction(private val act: HuaSuListAct) : Function0<Unit> {
    override fun invoke() {
        act.loadData()
    }
}
