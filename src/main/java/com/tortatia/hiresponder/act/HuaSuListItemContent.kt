/*
 * Renders one list entry either as its content, through the activity's singeItemMain, or as a
 * tappable placeholder image. Entries at positions 0 to 2 show content for VIP users or once the
 * view model's unlockedIndex is above -1. Later entries show content only for VIP users. A
 * placeholder shows the male image when sex is 1 and the female one otherwise.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.HasuBackBean
import com.tortatia.hiresponder.vm.HuaSuListActVM

class HuaSuListItemContent(
    private val index: Int,
    private val act: HuaSuListAct,
    private val sex: MutableIntState,
    private val lists: HasuBackBean.Lists,
    private val vm: HuaSuListActVM,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Index 2 takes this branch, and index 3 takes the else branch.
        if (index < 3) {
            if (App.isVip) {
                act.singeItemMain(sex.intValue, lists.content)
            } else if (vm.unlockedIndex.intValue > -1) {
                // Any unlockedIndex of 0 or more unlocks all three leading entries, not just the
                // one at that index.
                act.singeItemMain(sex.intValue, lists.content)
            } else {
                // non-VIP users see a placeholder that can be tapped
                Image(
                    painter = painterResource(id = if (sex.intValue == 1) R.mipmap.un_vip_male else R.mipmap.un_vip_female),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(177.dp)
                        .clickable(onClick = remember(act) { HuaSuListLoadAction(act) })
                )
            }
        } else {
            if (App.isVip) {
                act.singeItemMain(sex.intValue, lists.content)
            } else {
                // Beyond the first three, tapping the placeholder runs HuaSuListRetryAction
                // instead of HuaSuListLoadAction. remember keyed on act keeps one action instance
                // while the activity stays the same.
                Image(
                    painter = painterResource(id = if (sex.intValue == 1) R.mipmap.un_vip_male else R.mipmap.un_vip_female),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(177.dp)
                        .clickable(onClick = remember(act) { HuaSuListRetryAction(act) })
                )
            }
        }
    }
}
