/*
 * Holds the activity, the sex value and the item so that one search list entry can be composed
 * later through SingeItemMain.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.beans.RealShowAskBean

class HomeSearchItemWrapper(
    private val act: HomeSearchListAct,
    private val sex: Int,
    private val item: RealShowAskBean,
) {
    @Composable
    operator fun invoke() {
        act.SingeItemMain(
            sex,
            item,
        )
    }
}
