/*
 * Callback that writes each supplied name into the shared female-name Compose state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class FemaleNameUpdater(
    private val femaleName: MutableState<String>
) : (String) -> Unit {

    override fun invoke(name: String) {
        femaleName.value = name
    }
}
