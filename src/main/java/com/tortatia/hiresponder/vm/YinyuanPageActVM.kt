/*
 * Holds the screen's state: image and color resource ids kept as Compose int state, the name,
 * gender and birth inputs, a step counter and the result text.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseViewModel

class YinyuanPageActVM : BaseViewModel() {
    /**
     * Held as state, so assigning another resource id recomposes whatever reads it.
     */
    val buttonImage = mutableIntStateOf(R.mipmap.button_lijice)
    val inputBgImage = mutableIntStateOf(R.mipmap.imput_bg_yinyuan)
    val bgImage = mutableIntStateOf(R.mipmap.bg_yinyuan)

    //标识 YinyuanPageAct
    val name = mutableStateOf("")
    /**
     * Defaults to 男.
     */
    val gender = mutableStateOf("男")
    val birthDate = mutableStateOf("")
    /**
     * Plain field starting at 1, so changing it does not recompose.
     */
    var step = 1
    val resultText = mutableStateOf("")
    val textColor = mutableIntStateOf(R.color.red_A8240C)
    val subTextColor = mutableIntStateOf(R.color.red_E1AE97)
    val bgColor = mutableIntStateOf(R.color.yellow_FFEBD2)
}
