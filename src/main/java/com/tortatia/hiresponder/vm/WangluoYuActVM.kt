package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel

class WangluoYuActVM : BaseViewModel() {
    //标识 WangluoYuAct
    val searchKeyword = mutableStateOf("")
    val slangResult = mutableStateOf("")
    var slangType = "网络流行语"
}
