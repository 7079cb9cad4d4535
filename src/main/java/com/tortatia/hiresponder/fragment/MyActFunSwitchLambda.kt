/*
 * Switch change handler that writes the new checked value to both the list item bean and the
 * Compose state, keeping the two in step.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.beans.MyActFunListItemBean

class MyActFunSwitchLambda(
    private val item: MyActFunListItemBean,
    private val checkedState: MutableState<Boolean>
) :(Boolean)-> Unit{

    override fun invoke(p1:Boolean) {
        item.switchChecked = p1
        checkedState.value = p1
    }

}
