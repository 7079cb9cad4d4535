/*
 * Holds the personality result for its screen, starting with both fields empty, along with the
 * name and birth inputs as Compose state.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.XinggeResult

class XinggeResultActVM : BaseViewModel() {
    //标识 XinggeResultAct
    val constellationResult =
        mutableStateOf<XinggeResult>(XinggeResult("", ""))
    val nameInput = mutableStateOf("")
    val birthInput = mutableStateOf("")
}
