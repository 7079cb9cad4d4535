/*
 * Packages a call to the activity's searchUI composable, with its captured sex state and changed
 * flags, as a (Composer, Int) function; invoke ignores its own flags argument.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags

class HomeSearchListContentFunction(
    private val act: HomeSearchListAct,
    private val sex: MutableIntState,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Recompose with the captured flags, marked as forced
        act.searchUI(sex, composer, updateChangedFlags(changed or 1))
    }
}
