package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.ShengxiaoResult

class ShengxiaoResultActVM : BaseViewModel() {
    //标识 ShengxiaoResultAct
    val resultState = mutableStateOf(ShengxiaoResult("", "", "", "", ""))
}
