/*
 * Holds the name input, an animation object and the lookup result for its screen.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.XiongjiResult
import com.tortatia.hiresponder.beans.XjSearchAnmi

class XiongjiActVM : BaseViewModel() {
    //标识 XiongjiAct
    val nameInput = mutableStateOf("")
    val animation = XjSearchAnmi(1)
    val resultState =
        mutableStateOf<XiongjiResult>(XiongjiResult("未知", "未知", "未知", "0", "未知"))
    val pageIndex = mutableIntStateOf(2)
}
