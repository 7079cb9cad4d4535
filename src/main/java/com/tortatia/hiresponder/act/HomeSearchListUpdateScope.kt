/*
 * Re-runs the activity's yuqiDialog on the Composer it is given, with the shared visibility state,
 * so Compose can recompose that dialog later.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * invoke ignores the flags it receives and passes the stored changed value with its lowest bit
 * set.
 */
class HomeSearchListUpdateScope(
    private val activity: HomeSearchListAct,
    private val visible: MutableState<Boolean>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    // Recomposes the dialog with the change flags captured at creation
    override fun invoke(composer: Composer, flags: Int) {
        (@Composable { activity.yuqiDialog(visible) } as (Composer, Int) -> Unit)(composer, changed or 1)
    }

}
