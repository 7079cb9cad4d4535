/*
 * Click handler that starts a search on the act for a fixed item.
 */
package com.tortatia.hiresponder.act

class SearchItemClickAction(
    private val act: SearchAct,
    private val item: String
) : () -> Unit {

    override fun invoke() {
        act.performSearch(item, null)
    }
}
