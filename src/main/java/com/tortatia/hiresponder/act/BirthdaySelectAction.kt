/*
 * Builds the callback a birthday picker invokes with a prefix and a date: it closes the picker,
 * then fills the male fields when openDialogType is 1 and the female ones otherwise.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

fun BirthdaySelectAction(
    timeDialog: MutableState<Boolean>,
    openDialogType: MutableIntState,
    maleBirthdayYmd: MutableState<String>,
    maleBirthday: MutableState<String>,
    femaleBirthdayYmd: MutableState<String>,
    femaleBirthday: MutableState<String>
) : (String, String) -> Unit ={
        gnl,date ->
    timeDialog.value = false
    if(openDialogType.intValue == 1){
        maleBirthdayYmd.value = date

        maleBirthday.value = "$gnl ${date}时"
    }else{
        femaleBirthdayYmd.value = date
        femaleBirthday.value = "$gnl ${date}时"
    }
}
