/*
 * Callback that forwards to the search activity's finishSearch when invoked.
 */
package com.tortatia.hiresponder.act

class SearchActCallAction(private val act: SearchAct) : () -> Unit {

    override fun invoke() {
        act.finishSearch()
    }
}
