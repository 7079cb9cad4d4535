/*
 * Draws one row of a lazy list. Depending on index, App.h and the view model's counter, it shows
 * either the real row content via act.ItemRowLambda or a tappable placeholder image. The
 * placeholder image is chosen by sex: the male image when sex is 1, the female image for any other
 * value.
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

internal class  HuaSuListItemLambda(index: Int, act: HuaSuListAct, sex: MutableIntState, lists: HasuBackBean.Lists, vm: HuaSuListActVM) {
    val index: Int
    val act: HuaSuListAct
    val sex: MutableIntState
    val lists: HasuBackBean.Lists
    val vm: HuaSuListActVM
    init {
        this.index = index
        this.act = act
        this.sex = sex
        this.lists = lists
        this.vm = vm
    }
    @Composable
    operator fun invoke(`$this$item`: LazyItemScope) {
        val act = act
        val sex = sex
        val lists = lists
        val vm = vm

        // The first three rows (index 0 to 2) also show real content when vm.counter is at least
        // 0. For example, index 2 with counter 0 shows the row, and counter -1 shows the image.
        if (index < 3) {
            if (App.h) {
                act.ItemRowLambda(sex.intValue, lists.content)
            } else {
                if (vm.counter.intValue > -1) {
                    act.ItemRowLambda(sex.intValue, lists.content)
                } else {
                    // Any sex value other than 1, including 0, selects the female image.
                    val resouce = if (sex.intValue == 1) {
                        R.mipmap.un_vip_male
                    } else {
                        R.mipmap.un_vip_female
                    }
                    val painter = painterResource(resouce)
                    val dimen1 = 12.dp
                    val dimen2 = 177.dp
                    val modifier1 = Modifier
                        .padding(top = dimen1)
                        .fillMaxWidth()
                        .height(dimen2)
                    // remember keeps the same click object across recompositions and builds a new
                    // one only when act changes.
                    val click = remember(act) { HuaSuListReloadLambda(act) }
                    val value = modifier1.clickable(onClick = click)
                    val contentDescription = null
                    val modifier = value
                    Image(
                        painter = painter,
                        contentDescription = contentDescription,
                        modifier = modifier
                    )
                }
            }
        } else {
            // From index 3 on, the counter is not checked: when App.h is false, the placeholder is
            // shown even if the counter is 0 or more.
            if (App.h) {
                act.ItemRowLambda(sex.intValue, lists.content)
            } else {
                val resouce1 = if (sex.intValue == 1) {
                    R.mipmap.un_vip_male
                } else {
                    R.mipmap.un_vip_female
                }
                val painter1 = painterResource(resouce1)
                val dimen3 = 12.dp
                val dimen4 = 177.dp
                val modifier2 = Modifier
                    .padding(top = dimen3)
                    .fillMaxWidth()
                    .height(dimen4)
                // These rows use a different action, HuaSuRetryAction, instead of the reload
                // action used by the first three rows.
                val click1 = remember(act) { HuaSuRetryAction(act) }
                val value1 = modifier2.clickable(onClick = click1)
                val contentDescription1 = null
                val modifier3 = value1
                Image(
                    painter = painter1,
                    contentDescription = contentDescription1,
                    modifier = modifier3
                )
            }
        }
    }
}
