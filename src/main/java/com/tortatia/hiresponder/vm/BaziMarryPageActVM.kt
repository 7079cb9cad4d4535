/*
 * Holds the marriage-match form as eight Compose string states, a name, birth, gender and address
 * for each of the two parties, all starting empty; each write recomposes whatever reads that
 * field.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.base.BaseViewModel

// BaziMarryPageActVM：八字合婚页面，持有双方的输入状态
@StabilityInferred(parameters = 1)
class BaziMarryPageActVM: BaseViewModel() {
    // 八字合婚页面的表单状态
    val maleName = mutableStateOf("")
    val maleBirth = mutableStateOf("")
    val femaleName = mutableStateOf("")
    val femaleBirth = mutableStateOf("")
    val maleGender = mutableStateOf("")
    val femaleGender = mutableStateOf("")
    val maleAddress = mutableStateOf("")
    val femaleAddress = mutableStateOf("")
}
