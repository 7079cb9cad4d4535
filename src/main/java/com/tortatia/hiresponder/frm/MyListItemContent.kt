/*
 * Composable wrapper for one list row: it reads sex's current int value and passes it, with the
 * bean and view model, to fm.renderSingleItem.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.beans.MyActFunListItemBean
import com.tortatia.hiresponder.vm.FmMyVM

class MyListItemContent(
    private val fm: MyFM,
    private val bean: MyActFunListItemBean,
    private val sex: MutableIntState,
    private val vm: FmMyVM
) {
    @Composable
    fun Content() {
        fm.renderSingleItem(bean, sex.intValue, vm)
    }
}
