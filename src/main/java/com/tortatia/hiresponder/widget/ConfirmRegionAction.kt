/*
 * Turns the three stored indices into names: pcode picks the province from listPcv, ccode picks a
 * city among that province's children, and vcode picks a district among that city's children.
 * onConfirm then receives the three names and the same indices packed as a Triple.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.beans.AllPCVBeanItem

// Passes the selected province, city and district names plus their indices to onConfirm
internal class ConfirmRegionAction(
    private val listPcv: List<AllPCVBeanItem>,
    private val pcode: MutableIntState,
    private val ccode: MutableIntState,
    private val vcode: MutableIntState,
    private val onConfirm: (String, String, String, Triple<Int, Int, Int>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val provinceRaw = listPcv[pcode.intValue].name
        // The casts assume a province's children are AllPCVBeanItem.Children and a city's children
        // are Children.Children. An index outside any list throws before onConfirm is called.
        val cityRaw =
            (listPcv[pcode.intValue].children[ccode.intValue] as AllPCVBeanItem.Children).name
        val areaRaw =
            ((listPcv[pcode.intValue].children[ccode.intValue] as AllPCVBeanItem.Children).children[vcode.intValue] as AllPCVBeanItem.Children.Children).name
        onConfirm.invoke(provinceRaw, cityRaw, areaRaw, Triple(pcode.intValue, ccode.intValue, vcode.intValue))
    }
}
