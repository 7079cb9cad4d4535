/*
 * On picking a suggestion, puts its type into the draft text, sends it as a query, then hides the
 * list.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.vm.SearchListActVM

class SearchItemSelectAction(
    private val act: HomeSearchListAct,
    private val yuqi: Yuqi,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        (act.getViewModel() as SearchListActVM).draftText.value = yuqi.type
        (act.getViewModel() as SearchListActVM).sendQuery(yuqi.type)
        // The list is hidden only after the query has been sent.
        visible.value = false
    }
}
