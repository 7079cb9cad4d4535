/*
 * Retry callback that calls act.loadData() again, the same call the load action makes.
 */
package com.tortatia.hiresponder.act

class HuaSuListRetryAction(private val act: HuaSuListAct) : Function0<Unit> {
    override fun invoke() {
        act.loadData()
    }
}
