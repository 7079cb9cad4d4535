/*
 * Builds the profile screen as Compose content inside a view-bound fragment. The screen has a
 * header with male and female mode buttons and two animated figures, and a rounded card of menu
 * rows that show an arrow, a mode switch or a toggle. One state object, vm.sessionCount, drives
 * the background, the figures and the current-mode row, where 1 means male and any other value is
 * shown as female. Header taps, the CHANGE_SEX event and MyUI's effects all read or write that
 * object. Mode changes go out as sticky EventBus events, and the profile is reloaded through
 * refreshProfile.
 */
package com.tortatia.hiresponder.fragment

import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.beans.MyActFunListItemBean
import com.tortatia.hiresponder.databinding.FragmentMyBinding
import com.tortatia.hiresponder.vm.FmMyVM
import com.tortatia.hiresponder.widget.CustomSwitch
import org.greenrobot.eventbus.EventBus
import util.LogUtil

/**
 * Hosts MyUI in binding.composeView and maps the BaseVMFragment hooks onto profile reloads and
 * event handling.
 */
class MyFM : BaseVMFragment<FmMyVM, FragmentMyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun initView() {
        // Every entry gets an ItemClick handler bound to this fragment and to that entry.
        // singleItem sends both the row tap and the switch toggle through onCheckedChange, so an
        // entry with no handler ignores row taps and its switch just follows the user.
        viewModel.menuItems.forEach { it.onCheckedChange = ItemClick(this, it) }
    }

    /** 立即开通 in the header. */
    fun nav2Vip() = MyVipClick(this)()

    override fun initComposeView() {
        // MyUI takes viewModel by default, so the screen's state lives in FmMyVM rather than in
        // the composition.
        binding.composeView.setContent {
            MyUI()
        }
    }

    override fun onViewCreated(view: View) {
    }

    /**
     * Refresh, retry, onRefresh and onResume all reload the profile the same way.
     */
    override fun refreshData() {
        viewModel.refreshProfile()
    }

    override fun onRetry() {
        viewModel.refreshProfile()
    }

    override fun onRefresh() {
        viewModel.refreshProfile()
    }

    override fun onMessageEvent(event: BaseEvent) {
        // Only two tags are handled and all others are ignored. A VIP change reloads the profile
        // so that vipFlag, which gates the mode buttons, is current.
        if (event?.tag == "VIP_STATE_INFO_CHANGE") {
            viewModel.refreshProfile()
        } else if (event?.tag == "CHANGE_SEX") {
            // 只有在新的值与会话中的值不同时才更新
            if (viewModel.sessionCount.intValue != event.intValue) {
                // Writing sessionCount recomposes MyUI and restarts both of its LaunchedEffects,
                // which posts CHANGE_MALE_FEMALE_SEX again.
                viewModel.sessionCount.intValue = event.intValue
                // Puts a copy() of the first entry back into slot 0, so that slot holds a new
                // instance. MyUI's divider test compares rows to slot 0 with ==.
                viewModel.menuItems[0] = viewModel.menuItems[0].copy()
                LogUtil.log("刷新了嘛", "Log-App-Project")
            }
        }
    }

    override fun initObserver(viewBinding: FragmentMyBinding, viewMode: FmMyVM) {
    }

    /**
     * sel_index remembers the vm.sessionCount object itself, not its value. Header taps that write
     * viewModel.sessionCount and CHANGE_SEX events therefore both show here. The background uses
     * the male image only for value 1.
     */
    @Composable
    fun MyUI(vm: FmMyVM = viewModel) {
        // 使用remember来存储选中的按钮索引
        val sel_index = remember { vm.sessionCount }

        val ctx = LocalContext.current

        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            Image(
                painter = painterResource(id = if (sel_index.intValue == 1) R.mipmap.my_bg_male else R.mipmap.my_bg_female), // 你的背景图片资源
                contentDescription = null,
                modifier = Modifier.fillMaxSize(), // 填充整个父布局
                contentScale = ContentScale.FillBounds // 根据需要缩放
            )
            //头部view
            HeaderUI(count = sel_index, vm = vm)
            // The card starts 345dp down so the header stays visible above it, with the same 14dp
            // inset on the sides and bottom.
            val ps = 14.dp
            // 使用LazyColumn显示列表
            LazyColumn(
                modifier = Modifier.padding(start = ps, top = 345.dp, end = ps, bottom = ps).fillMaxWidth().background(Color.White, shape = RoundedCornerShape(12.dp)),
            ) {
                // items() is given no key, so the state that singleItem remembers for a row
                // follows list position.
                items(vm.menuItems) { item ->
                    if(item != vm.menuItems[0]){
                        // A divider goes above every row except rows equal (==) to the first
                        // entry, so the first row has none.
                        Divider(thickness = 0.5.dp, color = Color(0xFFF3F5F8))
                        }
                    // 为每个菜单项创建一个UI元素
                    singleItem(item,sel_index.intValue)

                }

                //内容底部空间
                item { Spacer(modifier = Modifier.height(14.dp)) }
            }
        }
        // Keyed on the int value, this runs on first composition and again on each change, even a
        // change that did not come from a tap here. A header tap therefore yields both
        // CHANGE_MALE_FEMALE and this event.
        LaunchedEffect(vm.sessionCount.intValue) {
            //通知更改显示主页
            EventBus.getDefault().postSticky(BaseEvent(tag = "CHANGE_MALE_FEMALE_SEX"))
        }
        // Uses the same key, so MyFMKeyboardRefresh restarts on each mode change alongside the
        // broadcast.
        LaunchedEffect(vm.sessionCount.intValue, block = MyFMKeyboardRefresh(this@MyFM, vm))
    }

    /**
     * Draws MyHeaderContent first, then two 60dp mode buttons with their labels, then two figures
     * whose scale, tilt and bias reflect count. Each button sits between an outer guideline, with
     * a 19dp margin, and the near edge of its figure, so moving a figure shifts its button.
     */
    @Composable
    fun HeaderUI(count: MutableIntState, vm: FmMyVM = viewModel) {
        // The click lambdas read vipFlag when tapped, so its value at tap time decides whether the
        // switch is allowed.
        val vipFlag = vm.vipFlag
                ConstraintLayout( modifier = Modifier
                .fillMaxSize(),
            ) {
                    MyHeaderContent(remember { mutableStateOf(Unit) }, this, {}, vm, vipFlag, count, this@MyFM)()
                    val (glM, glF, male, female) = createRefs()
                val pt = 19
                // These take a Dp offset, so both guidelines lie half a dp inside the edges, not
                // at the midpoint.
                val guideline1 = createGuidelineFromStart(0.5.dp)
                val guideline2 = createGuidelineFromEnd(0.5.dp)
                    Image(
                        painter = painterResource(id = R.mipmap.my_male_btn), // 你的 PNG 图像
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.constrainAs(male) {
                                start.linkTo(guideline1, margin = pt.dp)
                                end.linkTo(glM.start)
                                top.linkTo(parent.top, margin = 56.dp)
                                bottom.linkTo(parent.bottom, margin = 165.dp)
                            }.background(Color.Transparent, RoundedCornerShape(12.dp))
                            .size(60.dp).clickable {
                                // Tapping the mode already selected does nothing. If vipFlag.value
                                // is null the sex test is false and the switch goes ahead. Only a
                                // VIP sex of 0 blocks male, and it shows a toast.
                                if(viewModel.sessionCount.intValue == 1) return@clickable
                                if(vipFlag.value?.sex==0){
                                    viewModel.toast(getString(R.string.this_vip_sex_1))
                                    return@clickable
                                }
                                // Writing the shared state updates the background, the figures and
                                // the current-mode row, and restarts MyUI's effects.
                                viewModel.sessionCount.intValue = 1
                                //更新首页背景和主色
                                EventBus.getDefault().postSticky(BaseEvent("CHANGE_MALE_FEMALE", 1))
                            })
                    Text("男生", Modifier.constrainAs(createRef()) { centerTo(male) }, Color.White, 15.sp)

                Image(
                    painter = painterResource(id = R.mipmap.my_female_btn), // 你的 PNG 图像
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.constrainAs(female) {
                            start.linkTo(glF.end)
                            end.linkTo(guideline2, margin = pt.dp)
                            top.linkTo(parent.top, margin = 56.dp)
                            bottom.linkTo(parent.bottom, margin = 165.dp)
                        }.background(Color.Transparent, RoundedCornerShape(12.dp))
                        .size(60.dp).clickable {
                            // Mirrors the male button: a VIP sex of 1 blocks female, and a null
                            // vipFlag.value lets it through.
                            if(viewModel.sessionCount.intValue == 0) return@clickable
                            if(vipFlag.value?.sex==1){
                                viewModel.toast(getString(R.string.this_vip_sex_0))
                                return@clickable
                            }
                            viewModel.sessionCount.intValue = 0
                            //更新首页背景和主色
                            EventBus.getDefault().postSticky(BaseEvent("CHANGE_MALE_FEMALE", 0))
                        })
                Text("女生", Modifier.constrainAs(createRef()) { centerTo(female) }, Color.White, 15.sp)

                //主播
                val animScaleMale = if (count.intValue == 1)  1f else 0.8f
                // When selected, the male figure is full size, upright and placed at bias 135/360
                // = 0.375. When not selected it scales to 0.8, tilts -10 degrees and its bias
                // animates to 125/360 ≈ 0.347, which moves it left.
                val animLayoutBiasMale = animateFloatAsState(targetValue = if (count.intValue == 1) 135f else 125f, label = "")
                val animScaleRotateMale = if (count.intValue == 1)0f else -10f
                // A Float argument is a fraction: 0.35/2 = 0.175, so this guideline is 17.5% of
                // the width from the end.
                val guideLine4 = createGuidelineFromEnd(0.35f / 2.0f)
                Image(
                    painter = painterResource(id = R.mipmap.my_male_ic), // 你的 PNG 图像
                    contentDescription = null,
                    modifier = Modifier.constrainAs(glM) {
                            linkTo(parent.start, guideLine4, bias = animLayoutBiasMale.value / 360f)
                            bottom.linkTo(parent.bottom)
                        }.scale(animScaleMale).rotate(animScaleRotateMale)
                )
                //观众女
                val animScaleFemale = if (count.intValue == 0)  1f else 0.8f
                // The female figure mirrors this, at bias 245/360 ≈ 0.681 when selected and
                // 255/360 ≈ 0.708 otherwise, which moves it right. It tilts +10 degrees when not
                // selected.
                val animLayoutBiasFemale = animateFloatAsState(targetValue = if (count.intValue == 0) 245f else 255f, label = "")
                val animScaleRotateFemale = if (count.intValue == 0)0f else 10f
                // 0.68/2 = 0.34, so the female figure spans from 34% in from the end to the parent
                // end.
                val guideLine5 = createGuidelineFromEnd(0.68f / 2.0f)
                Image(
                    painter = painterResource(id = R.mipmap.my_female_ic), // 你的 PNG 图像
                    contentDescription = null,
                    modifier = Modifier.constrainAs(glF) {
                            linkTo(guideLine5, parent.end, bias = animLayoutBiasFemale.value / 360f)
                            bottom.linkTo(parent.bottom)
                         }.scale(animScaleFemale).rotate(animScaleRotateFemale)
                )
            }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshProfile()
    }

    /**
     * Draws one 50dp row with an icon and text, plus a right-aligned arrow if showArr. Otherwise,
     * if showCheckBox is set, it draws the mode image or a CustomSwitch. showArr wins when both
     * flags are set.
     */
    @Composable
    fun singleItem(item: MyActFunListItemBean, sex: Int, vm: FmMyVM = viewModel) {
        // Seeded once from item.switchChecked for each composition slot. Later changes to that
        // field are not read again while the row stays composed.
        var switchChecked by remember { mutableStateOf(item.switchChecked) }
            Box(
                modifier = Modifier.fillMaxWidth().height(50.dp) // 设置合适的高度
            ) {
                // The row tap passes the bean's own switchChecked and drops the handler's return
                // value, so it never changes the drawn switch.
                Row(
                    modifier = Modifier.fillMaxSize().clickable { item.onCheckedChange?.invoke(item.switchChecked) },
                    verticalAlignment = Alignment.CenterVertically // 整个Row内容垂直居中对齐
                ) {
                    // 图标
                    Image(
                        painter = painterResource(id = item.icon), // 图标资源
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp)
                            .size(19.dp)
                    )
                    // 文字
                    Text(
                        text = item.text,
                        modifier = Modifier.padding(start = 14.dp),
                        fontSize = 14.sp
                    )
                }
                // 根据类型选择性显示右侧组件
                if (item.showArr) {
                    // ">" 图标，在水平上靠右，垂直上居中
                    Image(
                        painter = painterResource(id = R.mipmap.arr_gray_row), // 箭头图标资源
                        contentDescription = null,
                        modifier = Modifier.padding(end = 12.dp)
                            .size(12.dp) // 调整箭头大小
                            .align(Alignment.CenterEnd)
                    )
                } else if (item.showCheckBox) {
                    //current sex model
                    if (item.text == "当前模式") {
                        // Chosen by exact text match, so only the row whose text is 当前模式 shows
                        // this image instead of a toggle.
                        Image(
                            painter = painterResource(id = if (sex == 1) R.mipmap.switch_male else R.mipmap.switch_female),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .align(Alignment.CenterEnd)
                                .size(71.dp, 29.dp).clickable {
                                    // This image has its own click, which runs FmMyClickAction
                                    // instead of the row's onCheckedChange.
                                    FmMyClickAction(vm)()
                                }
                        )
                        // Uses the same 71x29dp box and end padding as the image, and
                        // wrapContentSize centres the label over it.
                        Text(if (sex == 1) "男生" else "女生", Modifier.padding(end = 12.dp).align(Alignment.CenterEnd).size(71.dp, 29.dp).wrapContentSize(), Color.White, 13.sp)
                    } else {
                        // The handler's return value becomes the drawn state, so a handler that
                        // returns false when switched on keeps the switch off. With no handler,
                        // the switch takes the user's value.
                        CustomSwitch(
                            width = 60.dp,   // 组件宽度
                            height = 28.dp,  // 组件高度
                            checked = switchChecked,  // 开关状态
                            onCheckedChange = { switchChecked = item.onCheckedChange?.invoke(it) ?: it }, // 切换状态回调
                            checkedColor = Color(0xFF8566FF), // 激活背景色
                            uncheckedColor = Color(0xFFF8F8F8), // 非激活背景色
                            thumbColor = Color.White,  // 滑块颜色
                            modifier = Modifier.padding(end = 12.dp).align(Alignment.CenterEnd)  // 对齐和边距
                        )
                    }
                }
            }

    }
}
