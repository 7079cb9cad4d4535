/*
 * Click handler for one Yuqi entry: shows a toast when the search input is empty, otherwise asks
 * the screen to search the input using that entry's type.
 */
package com.tortatia.hiresponder.act

import android.text.TextUtils
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.SearchActVM

class SearchClickAction(
    private val index: Int,
    private val act: SearchAct,
    private val vm: SearchActVM,
) : () -> Unit {
    override fun invoke() {
        if (TextUtils.isEmpty(vm.searchInput.value)) {
            "请在上方输入Ta说的话哦".showToast()
        } else {
            act.performSearch(vm.searchInput.value, vm.yuqiList[index].type)
        }
    }
}
