/*
 * Handles a picked address: closes the city dialog, stores the three parts joined by single spaces
 * (for example "A", "B", "C" becomes "A B C") and records the chosen index.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class AddressPickedAction(
    private val cityDialog: MutableState<Boolean>,
    private val address: MutableState<String>,
    private val pindex: MutableState<CityAddressIndex>
) : (String, String, String, CityAddressIndex) -> Unit {

    override fun invoke(p: String, c: String, c2: String,aindex:CityAddressIndex) {
        cityDialog.value = false
        address.value = "$p $c $c2"
        pindex.value = aindex
    }

}
