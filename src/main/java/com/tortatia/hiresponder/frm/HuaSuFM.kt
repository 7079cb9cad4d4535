/*
 * Shows a Compose screen inside a view-bound fragment: a header with a toggle between two sex
 * values, two sections of category items picked by that value, and a list of entries from the home
 * data that each open a detail screen. initData first fills the view model's homeData from a
 * disk-cached JSON copy, so the list can render before the refresh starts through launch. The view
 * model's sex state is shared by the header toggle, handleEvent and both sections. A change from
 * either place recomposes the sections with the other group set and colour order.
 */
package com.tortatia.hiresponder.frm

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.base.EventMessage
import com.tortatia.hiresponder.beans.HomeUIbackBean
import com.tortatia.hiresponder.databinding.FragmentHuasuBinding
import com.tortatia.hiresponder.ext.launch
import com.tortatia.hiresponder.vm.HomeUIErrorHandler
import com.tortatia.hiresponder.vm.HomeUIRefreshRequest
import com.tortatia.hiresponder.vm.HuaSuFMVM
import com.tortatia.hiresponder.vm.HuaSuHomeUIHandler

/**
 * Fragment whose view model and binding types come from BaseVMFragment; the Compose tree is
 * attached to the binding's composeView rather than being the fragment's whole view.
 */
class HuaSuFM : BaseVMFragment<HuaSuFMVM, FragmentHuasuBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_huasu
    }

    override fun initListeners() {

    }

    override fun initData() {

        getViewModel<HuaSuFMVM>().apply {

            // A missing cache entry skips this block and leaves homeData as it was; a present
            // entry is parsed with Gson into HomeUIbackBean and shown at once.
            CacheDiskUtils.getInstance().getString("HOME_JSON")?.let {
                val dataSource: HomeUIbackBean = GsonUtils.fromJson(it, HomeUIbackBean::class.java)

                homeData.value = dataSource
            }

            // Issued only after the cached value, if any, is already in homeData; the handler is
            // built on this view model, the one obtained through getViewModel.
            launch(
                HomeUIRefreshRequest(1, null),
                HuaSuHomeUIHandler(this),
                HomeUIErrorHandler
            )
        }
    }

    override fun setComposeContent() {
        // HuaSuUI is called with no argument, so it fetches its view model through getViewModel,
        // as initData and handleEvent do.
        mBinding.composeView.setContent { HuaSuUI() }
    }

    override fun handleEvent(event: EventMessage?) {
        // A null event or any other tag falls through with no effect; for CHANGE_SEX the event's
        // intValue is copied into the sex state, which recomposes the sections just as the header
        // toggle does.
        if (event?.tag == "CHANGE_SEX") {
            getViewModel<HuaSuFMVM>().apply {
                sex.intValue = event.intValue
            }
        }
    }

    override fun onBindViewModel(viewBinding: FragmentHuasuBinding, viewMode: HuaSuFMVM) {
    }

    @Composable
    fun HuaSuUI(vm: HuaSuFMVM = getViewModel<HuaSuFMVM>()) {

        // remember keeps these state references across recompositions; reading .value inside the
        // composition below is what subscribes this UI to changes in sex and homeData.
        val sex = remember { vm.sex }
        val huasuUI = remember { vm.homeData }

        Surface {
            Column(Modifier.fillMaxSize()) {
                //icon
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                        .background(colorResource(id = R.color.white))
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.gray_dde5ef),
                            shape = RectangleShape
                        )
                        .padding(28.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "聊天补救计划", fontSize = 18.sp, color = Color(0xFF333333))
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_sex_switch),
                        "ic_sex_switch",
                        Modifier
                            .width(90.dp)
                            .height(32.dp)
                            .clickable {
                                // Flips between 1 and 2; any value other than 1, such as 0,
                                // becomes 1.
                                val curSex = sex.value
                                val newSex = if (curSex == 1) 2 else 1
                                sex.value = newSex
                            }
                    )
                }

                //content
                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    Modifier
                        .fillMaxWidth()
                        .padding(5.dp, 0.dp, 5.dp, 0.dp),
                    verticalArrangement = Arrangement.SpaceAround,
                    content = {

                        item {
                            // The first grid row holds both category sections stacked, so they
                            // scroll together with the entry list below them.
                            Column(
                                Modifier.fillMaxWidth()
                            ) {
                                //第一个item里的文案 -- 谈话策略
                                huasuItem(vm, SessionType.STATEGY, sex.value, 0)
                                //第二个item里的文案 -- 聊天撩妹技巧
                                huasuItem(vm, SessionType.SKILL, sex.value, 1)

                                //添加一个空Item占位
                                Row() {
                                    // Fixed 84dp blank space between the sections and the entry
                                    // list.
                                    Column(Modifier.height(84.dp)) {

                                    }
                                }
                            }
                        }

                        items(huasuUI.value?.data ?: listOf(), itemContent = { huasudata ->
                            Button(
                                onClick = {
                                    toPage(HuaSuDetailAct::class.java, 0, Bundle().apply {
                                        // The tapped entry is passed whole as a Parcelable under
                                        // the key huasudata, with 0 given as toPage's second
                                        // argument.
                                        putParcelable(
                                            "huasudata",
                                            huasudata
                                        )
                                    })
                                }, contentPadding = PaddingValues(0.dp, 0.dp),
                                colors = ButtonDefaults.buttonColors(Color.Transparent), elevation = ButtonDefaults.buttonElevation(0.dp)
                            ) {
                                Row(Modifier.fillMaxSize()) {
                                    // Only the first element of pictureUrls is used for the
                                    // entry's circular image.
                                    CircleImageCompose(
                                        huasudata.pictureUrls[0],
                                        R.drawable.b,
                                        25,
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                    )
                                    // Filling the remaining width with start alignment and one
                                    // line keeps long book names left-aligned beside the image and
                                    // cut to a single line.
                                    Text(
                                        text = huasudata.bookName,
                                        fontSize = 14.sp,
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                            .fillMaxWidth(),
                                        color = colorResource(id = R.color.black_010106),
                                        textAlign = TextAlign.Start,
                                        maxLines = 1
                                    )
                                }
                            }
                        })

                        item {
                            // Trailing 84dp blank row after the last entry, the same height as the
                            // gap above the list.
                            Column(
                                Modifier.fillMaxWidth()
                            ) {
                                //添加一个空Item占位
                                Row(Modifier.height(84.dp)) {
                                    Column(Modifier.height(84.dp)) {

                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Draws one titled section: a three-column grid of category items for the given type, on a
     * rounded background whose colour depends on type and sex. The grid's height is computed from
     * the item count rather than measured, and the group list comes from the view model's sex
     * state.
     */
    @Composable
    fun huasuItem(vm: HuaSuFMVM, title: String, sex: Int, type: Int) {
        val colors =
            arrayOf(
                Color(0xFFE6F2FE),
                Color(0xFFFFF0EB),
                Color(0xFFF5EFFD),
                Color(0xFFFFF5EC),
                Color(0xFFFBEBF8)
            ).also {
                // the order of the background colours is reversed for sex 2
                if (sex == 2) {
                    run {
                        // Swaps each index from 2 upward with its mirror 4 - index, reading the
                        // live array; tracing [c0,c1,c2,c3,c4], index 2 swaps with itself, index 3
                        // gives [c0,c3,c2,c1,c4] and index 4 gives [c4,c3,c2,c1,c0]. So for sex 2,
                        // type 0 gets 0xFFFBEBF8 and type 1 gets 0xFFFFF5EC, against 0xFFE6F2FE
                        // and 0xFFFFF0EB for sex 1.
                        it.forEachIndexed { index, data ->
                            if (index != 1 && index > 1) {
                                val temp = index
                                it[index] = it[4 - temp]
                                it[4 - temp] = data
                            }
                        }
                    }
                }
            }
        // The group list is chosen by reading vm.sex directly, not the sex parameter, and indexed
        // by type. maleGroups and femaleGroups therefore each need at least type + 1 lists, two
        // for the calls in HuaSuUI.
        val data = (if (vm.sex.intValue == 1) vm.maleGroups else vm.femaleGroups)[type]
        // Rows of three are rounded up, at 44 per row plus 16: 7 items give 2 full rows plus 1
        // partial, so 44 * 3 + 16 = 148; an empty list gives 16.
        val itemHeight = 44 * (data.size / 3 + if (data.size % 3 != 0) 1 else 0) + 16

        //内容
        Column(Modifier.fillMaxWidth()) {
            Text(
                text = title,
                fontSize = 16.sp,
                color = colorResource(id = R.color.black_010106),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp)
            )
            // The explicit height gives this grid a bounded height, which Compose requires for a
            // lazy grid nested inside the vertically scrolling outer grid. Padding applied before
            // the background sits outside the coloured area, while the 5dp padding after it sits
            // inside.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                    .background(
                        color = colors[type % 5],
                        shape = RoundedCornerShape(12.dp)
                    )
                    .height(itemHeight.dp)
                    .fillMaxWidth()
                    .padding(start = 5.dp, end = 5.dp),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Each entry of the chosen group is rendered through CategroyItem, three per row.
                items(items = data, itemContent = {
                    CategroyItem(it)
                })
            }
        }
    }
}
