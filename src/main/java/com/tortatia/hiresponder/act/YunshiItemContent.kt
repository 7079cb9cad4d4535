/*
 * Recompose callback for one YunshiItem that calls XingZuoYunshiResultAct.YunshiItem again with
 * the same activity, Yunshi entry and index. It sets bit 0 of the saved changed flags so the call
 * runs instead of being skipped.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.beans.XingzuoYunshiResult

class YunshiItemContent(private val act: XingZuoYunshiResultAct, private val yunshi: XingzuoYunshiResult.Yunshi, val index: Int, private val changed: Int) : (Composer, Int) -> Unit {
     override fun invoke(composer: Composer, i: Int) {
        XingZuoYunshiResultAct.YunshiItem(act, yunshi, index, composer, updateChangedFlags(changed or 1))
    }
}
