/*
 * Draws a scrolling white screen with a fixed-height background image, and overlays a centered
 * column holding the header and a list of items on top of it. The constructor receives the sex and
 * header state, the view model and the fragment. invoke reads the sex and header values while
 * composing, which makes them drive recomposition. Each list entry is passed with its index to
 * fm.huasuItem, so the fragment controls how an item looks and this class only decides which list
 * to show.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.vm.HuaSuFMVM
import com.tortatia.hiresponder.widget.HomeTopUI

class HuaSuUIContent(
    private val sex: MutableIntState,
    private val homeUI: MutableState<HomeUIBackBean2>,
    private val vm: HuaSuFMVM,
    private val fm: HuaSuFM
) {

    @Composable
    operator fun invoke() {
        // Box stacks its children, so the Column is drawn over the image rather than below it.
        // verticalScroll lets the combined content scroll when it is taller than the screen.
        Box(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(Color.White)) {
            // A sex value of 1 picks the male background. Any other value, including 0, picks the
            // female one.
            Image(
                painter = painterResource(id = if (sex.intValue == 1) R.mipmap.home_bg_male else R.mipmap.home_bg_female),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(800.dp),
                contentScale = ContentScale.FillWidth
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HomeTopUI(sex.intValue, homeUI.value)

                // A pageIndex of 1 shows topicTitles, and any other value shows huaSuTitles. Both
                // lists go through the same item function with the same sex value.
                if (vm.pageIndex.intValue == 1) {
                    vm.topicTitles.forEachIndexed { index, huaSuBeans2 ->
                        fm.huasuItem(vm, huaSuBeans2, sex.intValue, index)
                    }
                } else {
                    vm.huaSuTitles.forEachIndexed { index, huaSuBeans2 ->
                        fm.huasuItem(vm, huaSuBeans2, sex.intValue, index)
                    }
                }
            }
        }
    }
}
