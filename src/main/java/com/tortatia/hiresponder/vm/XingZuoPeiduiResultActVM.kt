/*
 * Holds the match result for its screen as Compose state, starting with all three fields empty.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.XingzuoPeiduiResult

class XingZuoPeiduiResultActVM : BaseViewModel() {
    //标识 XingZuoPeiduiResultAct
    val matchResultState = mutableStateOf(XingzuoPeiduiResult("", "", ""))
}
