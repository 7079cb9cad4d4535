/*
 * Copies each received loading flag unchanged into the shared shouwloading state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class LoadingStateUpdater(private val shouwloading: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        shouwloading.value = loading
    }
}
