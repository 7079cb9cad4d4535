/*
 * Draws a list screen: a background picture chosen by sex, a top row with a back icon and search
 * UI, and, for non-VIP users, a free-search counter with an unlock button. Below that it shows
 * either an empty-search placeholder or a lazy list of items. The data comes from the view model's
 * list, emptyHint and isVip values, while sex and leftFreeCount arrive as mutable int states owned
 * by the caller. Taps are passed to the activity through HuaSuListRefreshAction and
 * HuaSuListActCallback.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.HuaSuListActVM
import com.tortatia.hiresponder.widget.EmptyOfSearch

/**
 * The Image and the Column are emitted directly into the caller's layout, image first. How they
 * overlap depends on the caller. A sex value of 1 picks the male background, and every other
 * value, 0 included, picks the female one.
 */
@Composable
private fun HuaSuListContent(
    act: HuaSuListAct,
    vm: HuaSuListActVM,
    listState: LazyListState,
    sex: MutableIntState,
    leftFreeCount: MutableIntState
) {
    // 整个列表页的背景图
    Image(
        painter = painterResource(id = if (sex.intValue == 1) R.mipmap.home_bg_male else R.mipmap.home_bg_female),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillWidth
    )
    // The Column's children stack in order: the header, the optional VIP row, then the empty view
    // or the list.
    Column {
        // 列表顶部区域，包括返回图标和搜索栏
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 41.dp)
                .clickable { HuaSuListRefreshAction(act)() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This icon has no click handler of its own. A tap on it lands on the clickable
            // modifier of the whole row.
            Image(
                painter = painterResource(id = R.mipmap.arr_back_round),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            // The search UI receives the same sex state as the background, so both follow one
            // value.
            searchUI(act = act, sex = sex)
        }
        // This row is composed only while isVip's value is false. When the user is a VIP, the row
        // and its space disappear.
        if (!vm.isVip.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The denominator 3 is fixed text and is not read from any state. For example, a
                // leftFreeCount of 2 renders "剩余免费搜索次数：2/3".
                Text(
                    text = "剩余免费搜索次数：${leftFreeCount.intValue}/3",
                    color = colorResource(id = R.color.gray_646569),
                    fontSize = 14.sp
                )
                // Because clickable comes after padding, the tap area sits inside the 10 dp
                // horizontal padding. The gradient background fills the full 28 dp high pill.
                Row(
                    modifier = Modifier
                        .height(28.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(Color(0xFFFCF6D3), Color(0xFFFBE1AE))
                            ),
                            shape = RoundedCornerShape(14.dp)
                        )
                        .padding(start = 10.dp, end = 10.dp)
                        .clickable {
                            // A HuaSuListActCallback is built from act and called immediately on
                            // each tap.
                            HuaSuListActCallback(act)()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_huangguan),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = "解锁无限次数",
                        modifier = Modifier.padding(start = 5.dp),
                        color = colorResource(id = R.color.brown_6A4210),
                        fontSize = 13.sp
                    )
                }
            }
        }
        // 根据数据列表情况控制该显示空页面内容还是有效的列表内容
        if (vm.list.value.isEmpty()) {
            // 搜索无结果页面
            EmptyOfSearch(emptyBlankTxt = vm.emptyHint.value)
        } else {
            // 话述列表
            LazyColumn(modifier = Modifier.padding(top = 12.dp), state = listState) {
                // The list has one item per index of the current vm.list value. Because no key is
                // given, rows are identified by position, and each row gets its model, index, act
                // and vm.
                items(vm.list.value.size) { index ->
                    HuaSuListItemUI(model = vm.list.value[index], index = index, act = act, vm = vm)
                }
            }
        }
    }
}
