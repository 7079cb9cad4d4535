/*
 * Composable content callback that draws the HuaSuListAct single-item list for the stored sex
 * value and list contents.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.beans.HasuBackBean

class HuaSuListContentLambda(
    private val act: HuaSuListAct,
    private val sex: Int,
    private val dataOfList: List<HasuBackBean.Lists.Content>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The Int argument is not used; the stored changed flags are passed on with bit 0x01 set.
        HuaSuListAct.singeItemMain(act, sex, dataOfList, composer, updateChangedFlags(changed or 0x01))
    }
}
