/*
 * Hosts the home screen as Compose content inside a view-binding layout, with all screen state
 * held in HomeFMVM. loadHomeData first restores the last home JSON from disk into vm.homeState and
 * fills in local image resources by list position. It then requests fresh data through
 * RequestHelper, and homeUICacheHandler(vm) receives the result. Gender changes arrive as events
 * that update vm.gender, which HomeUI hands to HomeUIContent together with homeState. CpTitle
 * draws a section heading over an animated gradient bar, and QuweiFunc draws the bottom list as a
 * fixed-height five-column grid.
 */
package com.tortatia.hiresponder.fragment

import android.os.Message
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.databinding.FragmentHomeBinding
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.util.LogU
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.HomeFMVM
import com.tortatia.hiresponder.vm.homeUICacheHandler
import com.tortatia.hiresponder.vm.homeUIRequest

class HomeFM : BaseVMFragment<HomeFMVM, FragmentHomeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }


    override fun initListener() {
    }

    override fun handleMessage(msg: Message) {
    }

    override fun onViewClick(v: View) {

    }

    /**
     * Only events tagged "CHANGE_SEX" are handled; their int becomes vm.gender, which the UI reads
     * to switch between the male and female images assigned in loadHomeData.
     */
    override fun onEvent(event: BaseEvent) {
        if (event?.tag == "CHANGE_SEX") {
            vm.gender.intValue = event.intValue
        }
    }

    /**
     * Cached data is applied before the request, so the screen fills at once from the last stored
     * JSON; if nothing is stored under "HOME_JSON", the state is left untouched and only the
     * request can fill it.
     */
    override fun loadHomeData() {
        val cacheData = CacheDiskUtils.getInstance().getString("HOME_JSON")
        LogU.i("Log-App-Project", "测试打印")
        if (cacheData != null) {
            vm.homeState.value = GsonUtils.fromJson(cacheData, HomeUIBackBean2::class.java)

            // The parsed beans get image ids by position; only indexes 0 to 2 are assigned here,
            // and any further item keeps whatever the parsed bean held.
            vm.homeState.value.midListTop?.forEachIndexed { index, middleBean1 ->
                when (index) {
                    0 -> {
                        middleBean1.resmale = R.mipmap.def_img_gdr_male
                        middleBean1.resfemale = R.mipmap.def_img_gdr_female
                    }

                    1 -> {
                        middleBean1.resmale = R.mipmap.home_mid_love_male
                        middleBean1.resfemale = R.mipmap.home_mid_love_female
                    }

                    2 -> {
                        middleBean1.resmale = R.mipmap.home_mid_qingan_male
                        middleBean1.resfemale = R.mipmap.home_mid_qingan_female
                    }
                }
            }
            // Indexes 0 to 8 get images and later items get none; only indexes 6 and 7 use a
            // different image for each gender.
            vm.homeState.value.midList?.forEachIndexed { index, middleBean1 ->
                when (index) {
                    0 -> {
                        middleBean1.resmale = R.mipmap.home_icon_malen1
                        middleBean1.resfemale = R.mipmap.home_icon_malen1
                    }

                    1 -> {
                        middleBean1.resmale = R.mipmap.home_icon_malen2
                        middleBean1.resfemale = R.mipmap.home_icon_malen2
                    }

                    2 -> {
                        middleBean1.resmale = R.mipmap.home_icon_malen3
                        middleBean1.resfemale = R.mipmap.home_icon_malen3
                    }

                    3 -> {
                        middleBean1.resmale = R.mipmap.home_icon_malen4
                        middleBean1.resfemale = R.mipmap.home_icon_malen4
                    }

                    4 -> {
                        middleBean1.resmale = R.mipmap.home_icon_male1
                        middleBean1.resfemale = R.mipmap.home_icon_male1
                    }

                    5 -> {
                        middleBean1.resmale = R.mipmap.home_icon_male2
                        middleBean1.resfemale = R.mipmap.home_icon_male2
                    }

                    6 -> {
                        middleBean1.resmale = R.mipmap.home_icon_male3
                        middleBean1.resfemale = R.mipmap.home_icon_female3
                    }

                    7 -> {
                        middleBean1.resmale = R.mipmap.home_icon_male4
                        middleBean1.resfemale = R.mipmap.home_icon_female4
                    }

                    8 -> {
                        middleBean1.resmale = R.mipmap.home_icon_male5
                        middleBean1.resfemale = R.mipmap.home_icon_male5
                    }
                }

            }
        }
        // The request runs whether or not a cache was found; homeUICacheHandler(vm) handles the
        // response and failures go to ErrorCallbacks.logErrorFifth.
        RequestHelper.request(
            vm,
            { homeUIRequest() }, homeUICacheHandler(vm), ErrorCallbacks.logErrorFifth
        )
    }

    override fun bindViewModel(viewBinding: FragmentHomeBinding, viewMode: HomeFMVM) {
    }

    /**
     * The whole screen is drawn in the layout's composeView, and HomeUI defaults to the fragment's
     * own vm.
     */
    override fun setupComposeContent() {
        binding.composeView.setContent {
            HomeUI()
        }
    }

    /**
     * width is the bar length in dp; clrBgi 1 starts the gradient purple and any other value
     * starts it pink, with a change fading over 1000 ms.
     */
    @Composable
    fun CpTitle(title: String, width: Int, clrBgi: Int) {
        val colorAnimation1 by animateColorAsState(
            targetValue = if (clrBgi == 1) Color(0xff8163fc) else Color(0xffef4eb1),
            animationSpec = tween(1000),
            label = "color"
        )

        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 26.dp)
                .fillMaxWidth()
        ) {
            // Gradient bar underlining the bottom of the title
            Spacer(
                modifier = Modifier
                    .size(width.dp, 8.5.dp)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(colorAnimation1, Color(0xb79cfe))
                        )
                    )
                    .align(Alignment.BottomStart)
            )
            // Declared after the Spacer, so the title is drawn on top of the bar it overlaps.
            Text(
                text = title,
                color = colorResource(id = R.color.black_010106),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    // Five-column grid of the bottom list, sized to fit all rows
    @Composable
    fun QuweiFunc(vm: HomeFMVM) {
        // This fallback height is used only when btmList is null or empty.
        val height = 284.dp
        val listsize = vm.homeState.value.btmList?.size ?: 0
        LogU.d("打印高度", listsize.toString())
        // Each row of five takes 86 dp plus 25 dp in total, and a partial last row counts as a
        // full one: 7 items give 7/5 = 1 with a remainder, so 2 rows and 86*2+25 = 197 dp, the
        // same as 10 items, while 5 items give 111 dp.
        val roughheight =
            if (listsize == 0) height else {
                if (listsize % 5 == 0) {
                    (86 * (listsize / 5) + 25).dp
                } else {
                    (86 * (listsize / 5 + 1) + 25).dp
                }
            }
        // Scrolling is off, so the computed height must hold every row for all items to be seen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .height(roughheight),
            horizontalArrangement = Arrangement.SpaceAround,
            userScrollEnabled = false,
        ) {
            items(items = vm.homeState.value.btmList ?: emptyList()) {
                // HomeFMGridItemContent(this@HomeFM, it) yields a composable function value that
                // is invoked at once with this grid item scope and the current composer.
                HomeFMGridItemContent(this@HomeFM, it)(this, currentComposer, 0)
            }
        }
    }

    @Composable
    fun HomeUI(fmvm: HomeFMVM = vm) {
        // remember keeps the VM's own state objects across recompositions, so writes made by
        // onEvent and loadHomeData still reach the content.
        val position = remember { fmvm.gender }

        val homestate = remember { fmvm.homeState }
        // HomeUIContent is built once per composition through remember and then called as a
        // composable with no parameters inside the Surface.
        Surface {
            (remember { HomeUIContent(position, homestate, fmvm, this@HomeFM) } as @Composable () -> Unit)()
        }
    }
}
