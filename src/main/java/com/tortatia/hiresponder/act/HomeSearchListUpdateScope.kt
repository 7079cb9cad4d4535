/*
 * Restart callback for the search list dialog: when Compose calls it, it reruns
 * HomeSearchListAct.yuqiDialog with the same activity and visibility state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

class HomeSearchListUpdateScope(
    private val activity: HomeSearchListAct,
    private val visible: MutableState<Boolean>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    // Recomposes the dialog with the change flags captured at creation
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused; the captured changed value, lowest bit set, is passed on.
        HomeSearchListAct.yuqiDialog(activity, visible, composer, updateChangedFlags(changed or 1))
    }

}
