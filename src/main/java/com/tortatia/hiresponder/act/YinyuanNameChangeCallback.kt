/*
 * Returns a name-change callback that stores the new text in name and then logs the view model's
 * current name value.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.util.LogU

fun YinyuanNameChangeCallback(
    name: MutableState<String>,
    act: YinyuanPageAct,
): (String) -> Unit {
    return { s: String ->
        name.value = s
        LogU.d("cccccc", act.viewModel.name.value)
    }
}
