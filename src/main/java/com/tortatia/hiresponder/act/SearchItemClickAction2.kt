/*
 * Click handler that runs the activity's search for this item's text.
 */
package com.tortatia.hiresponder.act

internal class SearchItemClickAction2(
    private val act: SearchAct,
    private val item: String): Function0<Unit> {

    override fun invoke() {
        act.performSearch(item, null)
    }
}
