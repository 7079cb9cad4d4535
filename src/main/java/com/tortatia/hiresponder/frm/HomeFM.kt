/*
 * Draws the home screen with Jetpack Compose and sends taps on its tiles to other screens based on
 * the login, VIP and free-count flags read from App. initView puts HomeUI into the binding's
 * composeView. HomeUI reads the view model's sex and homeData state. It shows a four-tile grid,
 * then either only a banner or titles, a five-column feature grid and a banner. initData first
 * loads homeData from the disk cache under "HOME_JSON" and then sends a request, so cached badges
 * can appear before the reply arrives. onEvent writes sex, which changes the icon set that both
 * grids pick.
 */
package com.tortatia.hiresponder.frm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.TuWeiQingHuaAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.base.EventMessage
import com.tortatia.hiresponder.beans.HomeUIbackBean
import com.tortatia.hiresponder.databinding.FragmentHomeBinding
import com.tortatia.hiresponder.ext.request
import com.tortatia.hiresponder.vm.ApiCallbackHandler
import com.tortatia.hiresponder.vm.HomeFMVM
import com.tortatia.hiresponder.vm.HomeUIHandler
import com.tortatia.hiresponder.vm.HomeUIRequest
import pay.PayManagerHolder

/**
 * mBinding and mViewModel used below are inherited from BaseVMFragment, typed by the two type
 * arguments here.
 */
class HomeFM : BaseVMFragment<HomeFMVM, FragmentHomeBinding>() {
    override fun initView() {
        // All visible home content comes from Compose inside the inflated layout's composeView,
        // not from other views of fragment_home.
        mBinding.composeView.setContent {
            HomeUI()
        }
    }

    @Composable
    fun HomeUI(vm: HomeFMVM = mViewModel) {
        // remember keeps the view model's own state object, and reading intValue below makes this
        // composable recompose when sex changes, which swaps the icons of tiles 2 and 3.
        val isMale = remember { vm.sex }
        // Icon ids for the four top tiles in click order: tiles 0 and 1 are fixed, and the other
        // two depend on sex. For example, sex 1 gives male3 and male4, and any other value gives
        // female3 and female4.
        val res = arrayOf(
            R.mipmap.home_icon_male1,
            R.mipmap.home_icon_male2,
            if (isMale.intValue == 1) {
                R.mipmap.home_icon_male3
            } else R.mipmap.home_icon_female3,
            if (isMale.intValue == 1) {
                R.mipmap.home_icon_male4
            } else R.mipmap.home_icon_female4
        )
        // Holds the parsed home response. initData fills it from the disk cache, and the red dots
        // below read from it.
        val homeData = remember { vm.homeData }
        Surface {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                // Has no children, so it only takes up its padding, 12dp above and 24dp below,
                // 36dp in all.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 24.dp)
                        .background(Color.White, shape = RoundedCornerShape(14.dp))
                ) {}
                // Four fixed columns, so the four entries of res fill exactly one row.
                LazyVerticalGrid(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    columns = GridCells.Fixed(4),  //调整列数为4列
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // index picks the icon, the click action and the badge entry in homeData's
                    // list.
                    items(res.size) { index ->
                        Column(
                            modifier = Modifier
                                .background(
                                    Color.White,
                                    shape = RoundedCornerShape(8.dp)
                                ) // 设置背景颜色和圆角
                                .padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(id = res[index]),
                                    contentDescription = "Image ${index + 1}",
                                    modifier = Modifier
                                        .size(width = 56.dp, height = 48.dp)
                                        .wrapContentSize()
                                        .align(Alignment.TopCenter)
                                        .clickable {
                                            // Tiles 0 and 1 start their own activities behind the
                                            // same checks that openFeature makes, except that they
                                            // block only when freeCount equals 0, while
                                            // openFeature blocks at 0 or below. Tiles 2 and 3 go
                                            // through openFeature.
                                            when (index) {
                                                0 -> {
                                                    // A user who is not logged in gets the pay manager's
                                                    // show call instead of a screen.
                                                    if (App.isLogin) {
                                                        if (!App.isVip &&
                                                            App.freeCount == 0
                                                        ) {
                                                            openActivity(
                                                                VipAct::class.java
                                                            )
                                                            // Leaves only this click lambda, so the chat screen
                                                            // is not also started after VipAct opens.
                                                            return@clickable
                                                        }
                                                        // The title goes under the key "TITLE_TEXT", the
                                                        // same key openFeature uses.
                                                        startActivity(
                                                            Intent(
                                                                requireContext(),
                                                                ChatActivity::class.java
                                                            ).putExtra("TITLE_TEXT", "捂嘴舒缓")
                                                        )
                                                    } else PayManagerHolder.getInstance().show()
                                                }

                                                1 -> {
                                                    if (App.isLogin) {
                                                        if (!App.isVip &&
                                                            App.freeCount == 0
                                                        ) {
                                                            openActivity(
                                                                VipAct::class.java
                                                            )
                                                            return@clickable
                                                        }
                                                        // No extras are passed to this activity.
                                                        startActivity(
                                                            Intent(
                                                                requireContext(),
                                                                TFlyActivity::class.java
                                                            )
                                                        )
                                                    } else PayManagerHolder.getInstance().show()
                                                }

                                                2 -> openFeature(this@HomeFM, "哥负气走")
                                                3 -> openFeature(this@HomeFM, "神秘新功能")
                                            }
                                        }
                                )
                                //小红点
                                if (homeData.value?.list?.get(index)?.show == true) {
                                    // The dot appears only when homeData holds a list whose entry
                                    // at this tile's index has show set to true, so null data or a
                                    // null list hides it. It is shifted 8dp right and 4dp up from
                                    // the icon box's top-end corner.
                                    Box(modifier = Modifier.wrapContentSize().align(Alignment.TopEnd).offset(x = 8.dp, y = (-4).dp)) {
                                        Canvas(
                                            modifier = Modifier.size(width = 14.dp, height = 15.dp)
                                                .align(Alignment.TopCenter)) {
                                            // Center and radius both come from the width, so the
                                            // 14 by 15dp canvas holds a 14dp circle that touches
                                            // the top and leaves 1dp free at the bottom.
                                            drawCircle(
                                                color = Color(0xFFFF7C7C),
                                                center = Offset(x = size.width / 2, y = size.width / 2),
                                                radius = size.width / 2
                                            )
                                        }
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(10.dp)) //设置图片间隙
                            // Every tile shows this same fixed label whatever its index.
                            Text(
                                text = "徒尾清化",
                                fontSize = 13.sp,
                                modifier = Modifier,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                // weight works here because this is inside the outer Column, and it pushes the
                // logged-out banner to the bottom of the leftover height. Logged-in users instead
                // see the first title only when they have free uses left or are VIP, followed by
                // the feature grid, the second title and the banner.
                if (!App.isLogin) Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Bottom) { CpBanner(this@HomeFM, false) }
                else {
                    if (App.freeCount > 0 || App.isVip)
                        // titleType 1 picks the purple start colour, and width 141 sets the
                        // underline length in dp.
                        CpTitle(width = 141, titleType = 1, title = "优质功能")
                    QuweiFunc(vm)
                    CpTitle(width = 205, titleType = 2, title = "趣味技巧")
                    CpBanner(this@HomeFM, autoLock = false)
                }
            }
        }
    }

    /**
     * Draws a bold title over a gradient bar anchored at the box's bottom start. width sets the
     * bar length in dp, and titleType 1 picks purple while any other value picks pink.
     */
    @SuppressLint("SuspiciousIndentation")
    @Composable
    fun CpTitle(title: String, width: Int, titleType: Int) {
        // The animation runs only when the target changes after the first composition. Each call
        // site passes a fixed titleType, so the colour shows at once.
        val animColor by animateColorAsState(
            targetValue = if (titleType == 1) Color(0xFF8163FC) else Color(0xFFEF4EB1),
            animationSpec = tween(durationMillis = 1000), label = "color"
        )
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 26.dp)
                .fillMaxWidth()
        ) {
            // The bar is 8.5dp high and sits at BottomStart, under the lower part of the text.
            Spacer(
                modifier = Modifier
                    .size(
                        width = width.dp,
                        height = 8.5.dp
                    )
                    .background(brush = Brush.horizontalGradient(listOf(animColor, Color(0xB79CFE))))
                    .align(Alignment.BottomStart)
            )
            // Drawn after the Spacer, so it paints on top of the bar.
            Text(
                text = title,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.black_010106),
            )
        }
    }

    @Composable
    fun QuweiFunc(vm: HomeFMVM) {
        // Five fixed columns at a fixed 284dp height with scrolling turned off, so any cells that
        // do not fit are cut off rather than reachable by scrolling.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .height(284.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            userScrollEnabled = false
        ) {
            // index % 10 keeps the name, the action and the icon offset in the range 0 to 9.
            items(vm.funcNames.size) { index ->
                val name = vm.funcNames[index % 10]
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable {
                            // Each position maps to a fixed title passed to openFeature, and the
                            // name shown from funcNames is not what gets passed.
                            when (index % 10) {
                                0 -> openFeature(this@HomeFM, "膝盖骨再生")
                                1 -> openFeature(this@HomeFM, "肠道大清洗")
                                2 -> openFeature(this@HomeFM, "挥汗如雨")
                                3 -> openFeature(this@HomeFM, "回复电流")
                                4 -> openFeature(this@HomeFM, "狗狗翻身")
                                5 -> openFeature(this@HomeFM, "墨墨销魂")
                                6 -> openFeature(this@HomeFM, "小花打六")
                                7 -> openFeature(this@HomeFM, "元素点化")
                                8 -> openFeature(this@HomeFM, "屁屁生花")
                                9 -> openFeature(this@HomeFM, "大头超颂")
                            }
                        }
                ) {
                    Image(
                        modifier = Modifier
                            .size(48.dp)
                            .wrapContentSize(),
                        painter = painterResource(
                            id = if (vm.sex.intValue == 1) R.mipmap.home_icon_male5 + (index % 10)
                            else R.mipmap.home_icon_female5 + (index % 10)
                        ),
                        contentDescription = "Image ${index + 1}"
                    )
                    Spacer(modifier = Modifier.height(14.dp))
                    // maxLines 1 stops long names from making a cell taller.
                    Text(text = name, fontSize = 14.sp, maxLines = 1)
                }
            }
        }
    }

    /**
     * This fragment does nothing with messages.
     */
    override fun handleMessage(msg: Message) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun bindViewModel(viewBinding: FragmentHomeBinding, viewMode: HomeFMVM) {
    }

    override fun initObservers() {}

    /**
     * The cache is applied before the request, so homeData already has a value while the request
     * runs. Errors from the request go to ApiCallbackHandler.ignoreError, and HomeUIHandler
     * receives the reply.
     */
    override fun initData() {
        val vm = mViewModel
        //获取本地历史数据
        val homeJson = CacheDiskUtils.getInstance().getString("HOME_JSON")
        // When nothing is cached under "HOME_JSON", the value is null and homeData keeps its
        // current value.
        homeJson?.let { da ->
            val data = GsonUtils.fromJson(da, HomeUIbackBean::class.java)
            vm.homeData.value = data
        }
        //拉取主页数据
        vm.request(HomeUIRequest(1, null), HomeUIHandler(vm), ApiCallbackHandler.ignoreError)
    }

    override fun onEvent(eventMessage: EventMessage?) {
        // The safe call skips a null event, and the smart cast then allows eventMessage.intValue.
        // Writing sex recomposes both grids with the other icon set.
        if (eventMessage?.tag == "CHANGE_SEX") {
            mViewModel.sex.intValue = eventMessage.intValue
        }
    }

    companion object {
        /**
         * Shared check for most tiles. A user who is not logged in gets the pay manager. A
         * logged-in user without VIP and with freeCount at 0 or below gets VipAct. Anyone else
         * gets TuWeiQingHuaAct with the title under "TITLE_TEXT". Being in the companion, it takes
         * the fragment as a parameter to start activities from it.
         */
        private fun openFeature(that: HomeFM, title: String) {
            if (App.isLogin) {
                if (!App.isVip && App.freeCount <= 0) that.openActivity(VipAct::class.java)
                else that.startActivity(Intent(that.requireContext(), TuWeiQingHuaAct::class.java).putExtra("TITLE_TEXT", title))
            } else PayManagerHolder.getInstance().show()
        }
    }
}
