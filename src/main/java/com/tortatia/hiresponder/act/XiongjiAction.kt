/*
 * Click callback that runs the activity's search with no arguments.
 */
package com.tortatia.hiresponder.act

class XiongjiAction(
    private val act: XiongjiAct,
) : () -> Unit {
    override fun invoke() {
        act.search()
    }
}
