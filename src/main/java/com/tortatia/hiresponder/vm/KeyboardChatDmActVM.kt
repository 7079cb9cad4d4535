/*
 * Holds a chat screen's draft text and send count as Compose state, with colorIndex seeded from
 * App.tabIndex and tabIndex fixed at 1.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel

class KeyboardChatDmActVM: BaseViewModel() {
    val colorIndex = mutableIntStateOf(App.tabIndex)
    val draftText: MutableState<String> = mutableStateOf("")
    val sendCount = mutableIntStateOf(0)
    val tabIndex = mutableIntStateOf(1)
}
