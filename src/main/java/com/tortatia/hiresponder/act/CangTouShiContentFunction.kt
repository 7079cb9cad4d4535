/*
 * Wraps a call to the activity's content composable as a (Composer, Int) function. It captures the
 * title, the pair list and the changed flags, so the same arguments can be replayed later; the
 * flags passed to invoke are ignored.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.beans.PairVar

class CangTouShiContentFunction(
    private val act: CangTouShiAct,
    private val title: String,
    private val pairList: SnapshotStateList<PairVar<Boolean, String>>,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Recompose with the captured flags, marked as forced
        act.content(title, pairList, composer, updateChangedFlags(changed or 1))
    }
}
