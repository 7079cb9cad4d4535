/*
 * Callback that writes each new text value into inputTx, which triggers recomposition for readers
 * of that state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

internal class  TextStateSetter(val inputTx: MutableState<String>) : Function1<String, Any> {
    override operator fun invoke(tx: String): Any {
        val inputTx1 = inputTx
        val s = tx

        inputTx1.value = s
        return Unit
    }
}
