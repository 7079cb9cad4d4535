/*
 * Handles confirmation from a date picker by closing the dialog, keeping the raw date and building
 * a display label; for example, gnl "A" and date "B" give "A B时".
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class BirthdayPickerConfirm(
    private val timeDialog: MutableState<Boolean>,
    private val birthdayYmd: MutableState<String>,
    private val birthday: MutableState<String>
) : (String, String) -> Unit {

    override fun invoke(gnl: String, date: String) {
        timeDialog.value = false
        birthdayYmd.value = date
        birthday.value = "$gnl ${date}时"
    }
}
