/*
 * Returns an action that sets showYuqiDialog to true.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

fun ShowYuqiDialogAction(
    showYuqiDialog: MutableState<Boolean>,
): () -> Unit {
    return { showYuqiDialog.value = true }
}
