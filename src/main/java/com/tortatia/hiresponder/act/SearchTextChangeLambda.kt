/*
 * Text-change callback that writes each new string into both the local searchTx state and the view
 * model's searchInput, so after every call, even with an empty string, the two hold the same text.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.SearchActVM
import kotlin.jvm.internal.Lambda

class SearchTextChangeLambda(
    private val searchTx: MutableState<String>,
    private val vm: SearchActVM
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        searchTx.value = text
        vm.searchInput.value = text
    }
}
