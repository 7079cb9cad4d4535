/*
 * Applies a city picked in the selector to the male or female address and closes the selector. The
 * three name parts are joined with single spaces, and the index is kept beside the text.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class AddressPickCallback(private val mShowCitySelector: MutableState<Boolean>, private val openDialogType: MutableIntState, private val mMaleAddress: MutableState<String?>, private val mMaleAddressIndex: MutableState<CityAddressIndex?>, private val mFemaleAddress: MutableState<String?>, private val mFemaleAddressIndex: MutableState<CityAddressIndex?>) : (String, String, String, CityAddressIndex) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String, p4: CityAddressIndex) {
        mShowCitySelector.value = false
        // Only dialog type 1 fills the male fields. Any other value, including 0, fills the female
        // ones.
        if (openDialogType.intValue == 1) {
            mMaleAddress.value = "$p1 $p2 $p3"
            mMaleAddressIndex.value = p4
        } else {
            mFemaleAddress.value = "$p1 $p2 $p3"
            mFemaleAddressIndex.value = p4
        }
    }
}
