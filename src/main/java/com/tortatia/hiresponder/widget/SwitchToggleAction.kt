package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableState

// Flips the switch state and reports the new value
internal class SwitchToggleAction(
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val switchOn: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The state flips even when onCheckedChange is null; the callback gets the new value.
        switchOn.value = !switchOn.value
        if (onCheckedChange != null) {
            onCheckedChange.invoke(switchOn.value)
        }
    }
}
