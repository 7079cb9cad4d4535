/*
 * Draws a VIP purchase screen with Compose inside the fragment's `composeView` and sends the
 * chosen plan to the backend. `initView` fills `viewModel.planList` and sets `Vipui` as the
 * content. `initListeners` starts the config fetch and observes `vipInfoObservable`. `Vipui` and
 * its child composables read view-model state such as `yuqiType`, `vipPlan`, `couponCode`,
 * `payMethod` and `agreed`. Taps on plan cards, pay buttons and the agreement radio write that
 * state, and Compose recomposes from it. `onPayClick` turns the same state into order parameters.
 * A later `Message` with `what == 2033` refreshes user data, dismisses the loading dialog and
 * shows a success toast.
 */
package com.tortatia.hiresponder.fragment

import android.app.Dialog
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.MainActivity
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.beans.FackBuyItem
import com.tortatia.hiresponder.databinding.FragmentVipBinding
import com.tortatia.hiresponder.dialog.LoadingDialog
import com.tortatia.hiresponder.util.PayUtils
import com.tortatia.hiresponder.vm.ApplyConfigHandler
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.ignoreResultFifth
import com.tortatia.hiresponder.vm.fetchConfigCoroutine
import com.tortatia.hiresponder.vm.fetchUserInfoCoroutine2
import com.tortatia.hiresponder.vm.payMemberCoroutine
import com.tortatia.hiresponder.vm.StorePayOrderHandler
import com.tortatia.hiresponder.vm.VipFMVM
import com.tortatia.hiresponder.ext.launchRequest
import com.tortatia.hiresponder.ext.observeData
import com.tortatia.hiresponder.ext.toast
import com.tortatia.hiresponder.widget.HSpacer
import com.tortatia.hiresponder.widget.VSpacer
import kotlinx.coroutines.launch
import kotlin.random.Random
import login.LoginGuard

/**
 * `viewModel`, `binding` and `mActivity` come from `BaseVMFragment`, and the overrides below fill
 * in its hooks.
 */
class VipFM : BaseVMFragment<VipFMVM, FragmentVipBinding>() {

    /**
     * Set only in `initPayUtils`. Reading it before that call throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var payUtils: PayUtils

    /** Shown while a paid order is being confirmed (PayUtilCallback). */
    val dialog: Dialog? by lazy { LoadingDialog(mActivity) }

    /**
     * Acts only on `what == 2033` and ignores every other message. The user-data refresh depends
     * on the host: `MainActivity` refreshes through its own view model, `VipAct` runs a request
     * whose result and error are both ignored, and any other host refreshes nothing. The dialog
     * dismiss and the toast still run in all three cases.
     */
    override fun handleMessage(message: Message) {
        if (message != null && message.what == 2033) {
            val act = mActivity
            if (act is MainActivity) {
                act.viewModel.refreshUserInfo()
            } else if (act is VipAct) {
                // Fetches user info on this fragment's view model, because a `VipAct` host has no
                // shared activity view model to refresh.
                launchRequest(
                    viewModel,
                    { fetchUserInfoCoroutine2() },
                    ErrorCallbacks.ignoreResultFifth,
                    ErrorCallbacks.ignoreErrorSixth
                )
            }
            // Reading the lazy property creates a `LoadingDialog` if none was made before. In that
            // case `dismiss` has nothing visible to close.
            val dialog = this.dialog
            dialog?.dismiss()
            toast("开通成功")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip
    }

    /**
     * Inside `VipAct`, `isPaying` is set to true, which makes `Vipui` draw the back arrow. The
     * status refresh happens here too, before the first resume.
     */
    override fun initView() {
        val act = mActivity
        if (act is VipAct) {
            viewModel.isPaying.value = true
            viewModel.refreshVipStatus()
        }
        // Appends 10000 entries to `planList` without clearing it first, so every call of
        // `initView` adds another 10000. The `LazyRow` in `Vipui` reads them by index.
        for (i in 0 until 10000) {
            // `nextInt(15)` yields 0..14, so `random_int` is 1..15. Values 1..14 match a branch,
            // and 15 falls to `else`.
            val random_int = Random.nextInt(15) + 1
            // These defaults only satisfy definite assignment, because every branch of the `when`
            // below sets both `header` and `name`.
            var header = R.mipmap.fack_header_1
            var name = "星"
            when (random_int) {
                1 -> {
                    header = R.mipmap.fack_header_1
                    name = "星"
                }

                2 -> {
                    header = R.mipmap.fack_header_2
                    name = "夏"
                }

                3 -> {
                    header = R.mipmap.fack_header_3
                    name = "梦"
                }

                4 -> {
                    header = R.mipmap.fack_header_4
                    name = "云"
                }

                5 -> {
                    header = R.mipmap.fack_header_5
                    name = "雪"
                }

                6 -> {
                    header = R.mipmap.fack_header_6
                    name = "瑶"
                }

                7 -> {
                    header = R.mipmap.fack_header_7
                    name = "曼"
                }

                8 -> {
                    header = R.mipmap.fack_header_8
                    name = "灵"
                }

                9 -> {
                    header = R.mipmap.fack_header_9
                    name = "琴"
                }

                10 -> {
                    header = R.mipmap.fack_header_10
                    name = "安"
                }

                11 -> {
                    header = R.mipmap.fack_header_11
                    name = "兰"
                }

                12 -> {
                    header = R.mipmap.fack_header_12
                    name = "莲"
                }

                13 -> {
                    header = R.mipmap.fack_header_13
                    name = "玉"
                }

                14 -> {
                    header = R.mipmap.fack_header_14
                    name = "巧"
                }

                else -> {
                    // Reached only for `random_int == 15`, because 1..14 are matched above.
                    header = R.mipmap.fack_header_15
                    name = "松"
                }
            }
            // `nextInt(3)` yields 0, 1 or 2, so each tail is picked about a third of the time. The
            // `else` branch exists only because a `when` used as an expression over an Int must be
            // exhaustive.
            val tail = when (Random.nextInt(3)) {
                0 -> {
                    "月度会员"
                }

                1 -> {
                    "年度会员"
                }

                2 -> {
                    "永久会员"
                }

                else -> {
                    "月度会员"
                }
            }
            // For example, `random_int` 3 with tail index 1 gives `fack_header_3` and the text "梦*
            // 三分钟前开通了年度会员".
            val item = FackBuyItem(header, "${name}* 三分钟前开通了$tail")
            viewModel.planList.add(item)
        }
        // Fills the layout's `ComposeView` after `planList` is populated. `Vipui` takes
        // `this.viewModel` by default.
        binding.composeView.setContent {
            Vipui()
        }
    }

    /**
     * The callback receives the fragment itself, so pay results can reach its dialog and handlers.
     */
    override fun initPayUtils() {
        this.payUtils = PayUtils(mActivity)
        this.payUtils.setIPayUtilCallback(PayUtilCallback(this))
    }

    override fun initListeners() {
        // Requests the server config. `ApplyConfigHandler` receives the result together with the
        // view model, and `ignoreErrorSeventh` receives any failure.
        launchRequest(
            viewModel,
            { fetchConfigCoroutine() },
            ApplyConfigHandler(viewModel),
            ErrorCallbacks.ignoreErrorSeventh
        )
        // `PayResultCallback` is bound to this fragment and receives each value emitted by
        // `vipInfoObservable`.
        observeData(
            viewModel.vipInfoObservable,
            PayResultCallback(this)
        )

    }

    override fun onEvent(event: BaseEvent) {
        // Only the `CHANGE_SEX` tag is handled. Its `intValue` goes into `yuqiType`, where 1
        // selects the male images in `Vipui` and any other value selects the female ones.
        if (event?.tag == "CHANGE_SEX") {
            viewModel.yuqiType.intValue = event.intValue
        }
    }

    /**
     * The status is refreshed on both start and resume, so it is fetched again every time the page
     * returns to the foreground.
     */
    override fun onPageResume() {
        viewModel.refreshVipStatus()
    }

    override fun onPageStart() {
        viewModel.refreshVipStatus()
    }

    override fun onViewCreated(view: View) {}

    override fun bindData(viewBinding: FragmentVipBinding, viewMode: VipFMVM) {

    }

    /**
     * Draws a section heading with a gradient bar under the text. `width` sets the bar length in
     * dp, for example 75 for the four-character titles and 109 for "会员专属权益".
     */
    @Composable
    fun CpTitle(
        title: String,
        width: Int,
        gender: Int
    ) {
        val color by animateColorAsState(
            Color(0xFFCBBDF7),
            tween(1000),
            label = "color"
        )
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp)
                .fillMaxWidth(),
        ) {

            // Declared before the `Text` so that the text paints over it. `BottomStart` alignment
            // places the 8.5dp bar under the lower part of the title.
            Spacer(
                modifier = Modifier
                    .size(width.dp, 8.5.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(color, Color(0xB79CFE))
                        )
                    )
                    .align(Alignment.BottomStart),
            )
            Text(
                title,
                color = colorResource(R.color.black_010106),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun Vipui(viewModel: VipFMVM = this.viewModel) {
        val yuqiType = viewModel.yuqiType
        // Shared with the "最近开通" `LazyRow` below, so the auto-scroll loop drives that row.
        val state = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val countdown = remember { viewModel.countdownTime }

        // The loop runs in `rememberCoroutineScope`, so it is cancelled when `Vipui` leaves
        // composition. Each step targets the item after the current first visible one.
        LaunchedEffect(state) {
            // Keeps the recent-purchase row moving forward
            coroutineScope.launch {
                while (true) {
                    // `animateScrollToItem` suspends until the animation finishes, so each advance
                    // waits for the previous one to end.
                    state.animateScrollToItem(state.firstVisibleItemIndex + 1)
                }
            }
        }
        /**
         * background
         */
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // Drawn first inside the `Box`, so every later child paints over it. `FillBounds`
            // stretches the image to the image's own measured size.
            Image(
                painter = painterResource(
                    if (yuqiType.intValue == 1) {
                        R.mipmap.vip_bg_male
                    } else {
                        R.mipmap.vip_bg_female

                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
            /**
             * back and title会员
             */
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 35.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(28.dp)
            ) {
                /**
                 * back
                 */
                if (viewModel.isPaying.value == true) {
                    // Shown only when `isPaying` is true, which `initView` sets for a `VipAct`
                    // host. Tapping it finishes whatever activity hosts the fragment.
                    Image(
                        painterResource(R.mipmap.arr_back_round),
                        contentDescription = null,
                        modifier = Modifier
                            .size(28.dp)
                            .clickable {
                                getActivity()?.finish()
                            }
                    )
                }
                Text(
                    "会员",
                    color = colorResource(R.color.black_010106),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                )
            }

            /**
             * content layer
             */
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 60.dp)
                    .verticalScroll(rememberScrollState())
            ) {

                /**
                 * vip status
                 */
                Box(
                    modifier = Modifier
                        .padding(start = 14.dp, top = 23.dp, end = 14.dp),
                ) {
                    // Card backdrop for the status block. The avatar and the two texts are laid
                    // over it inside the same `Box`.
                    Image(
                        painter = painterResource(
                            if (yuqiType.intValue == 1) {
                                R.mipmap.vip_mid_male
                            } else {
                                R.mipmap.vip_mid_female

                            }
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp)
                            .clickable {
                            }
                    )
                    // A null or empty `vipAvatar` falls back to the local default head image. Any
                    // other value is loaded by Coil's `AsyncImage`, and `RoundedCornerShape(50)`
                    // (50 percent) clips it to a circle.
                    if (TextUtils.isEmpty(viewModel.vipAvatar.value)) {
                        Image(
                            painter = painterResource(
                                if (yuqiType.intValue == 1) {
                                    R.mipmap.head_img_male
                                } else {
                                    R.mipmap.head_img_female

                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 13.dp)
                                .size(48.dp)
                                .align(Alignment.CenterStart)
                        )
                    } else {
                        AsyncImage(
                            model = viewModel.vipAvatar.value,
                            contentScale = ContentScale.FillBounds,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 13.dp)
                                .size(48.dp)
                                .clip(RoundedCornerShape(50))
                                .align(Alignment.CenterStart)
                        )
                    }

                    // The 73dp start padding is 13dp avatar padding plus the 48dp avatar plus a
                    // 12dp gap, which keeps the text clear of the image.
                    Text(
                        viewModel.vipStatusText.value,
                        color = colorResource(R.color.black_010106),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 73.dp, top = 19.dp),
                    )
                    // Pinned to the card's bottom-start with 21dp above the bottom edge, while the
                    // status text sits 19dp from the top.
                    Text(
                        viewModel.vipBenefitText.value,
                        color = colorResource(R.color.gray_646569),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(start = 73.dp, bottom = 21.dp)
                            .align(Alignment.BottomStart),
                    )
                }
                /**
                 * 最近开通
                 */
                LazyRow(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 15.dp, end = 16.dp)
                        .fillMaxWidth(),
                    state = state,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Builds one cell per `planList` entry. With the 10000 entries from
                    // `initView`, only the visible cells are composed.
                    items(viewModel.planList.size) { index ->
                        Column(
                            modifier = Modifier
                        ) {
                            // Each cell shows its entry's `desc` on a pill-shaped gradient and its
                            // `icon` below it.
                            val buyItem = viewModel.planList[index]
                            Text(
                                buyItem.desc,
                                color = colorResource(R.color.white),
                                fontSize = 14.sp,
                                lineHeight = 17.sp,
                                modifier = Modifier
                                    .background(
                                        Brush.horizontalGradient(
                                            listOf(
                                                colorResource(R.color.orange_FF934C),
                                                colorResource(R.color.red_FF815B),
                                            )
                                        ),
                                        RoundedCornerShape(50)
                                    )
                                    .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 0.dp),
                            )
                            VSpacer(10.dp)
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                Image(
                                    painter = painterResource(buyItem.icon),
                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds,
                                    modifier = Modifier
                                        .size(50.dp, 50.dp)
                                )
                            }
                        }
                    }
                }
                /**
                 * 会员套餐
                 */
                CpTitle(title = "会员套餐", width = 75, gender = yuqiType.intValue)
                // Gap between the "会员套餐" title and the row of plan cards.
                VSpacer(16.dp)
                Row(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // One card per `couponList` entry. `SpaceBetween` pushes the first and last
                    // cards to the row's edges.
                    viewModel.couponList.forEach {
                        vipTypeItem(vipTypeItem = it)
                    }
                }
                /**
                 * 会员专属权益
                 */
                CpTitle(title = "会员专属权益", width = 109, gender = yuqiType.intValue)
                // The grid needs a fixed height because it sits inside a `verticalScroll`
                // `Column`. A lazy grid given unbounded height in the same scroll direction fails
                // at measure time. Its cells come from `VipGridItems(viewModel)` in two fixed
                // columns.
                LazyVerticalGrid(
                    GridCells.Fixed(2),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 10.dp, end = 8.dp)
                        .height(344.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    content = VipGridItems(viewModel)
                )
                /**
                 * 用户评价
                 */
                CpTitle(title = "用户评价", width = 75, gender = yuqiType.intValue)
                // A white rounded panel holding one block per `commentList` entry.
                Column(
                    modifier = Modifier
                        .padding(start = 14.dp, top = 12.dp, end = 14.dp)
                        .background(Color.White, RoundedCornerShape(12.dp))
                ) {
                    // Each comment shows a 30dp head image, the name, a star image pushed to the
                    // far end, and then the comment text.
                    viewModel.commentList.forEach {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 14.dp)
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .padding(top = 16.dp)
                            ) {
                                AsyncImage(
                                    model = it.head,
                                    contentDescription = null,
                                    modifier = Modifier.size(30.dp)
                                )
                                Text(
                                    it.name,
                                    fontSize = 12.sp,
                                    modifier = Modifier
                                        .padding(start = 8.dp),
                                )
                                // The weighted empty `Box` takes the leftover row width, which
                                // pushes the star image to the right edge.
                                Box(modifier = Modifier.weight(1F))
                                Image(
                                    painter = painterResource(R.mipmap.cmt_start),
                                    contentDescription = null,
                                    modifier = Modifier.size(76.dp, 12.dp)
                                )
                            }
                            Text(
                                it.comment,
                                fontSize = 12.sp,
                                color = colorResource(R.color.black_010106),
                                modifier = Modifier
                                    .padding(top = 12.dp),
                            )
                            VSpacer(4.dp)
                        }
                    }
                    VSpacer(12.dp)
                }
                /**
                 * 会员介绍
                 */
                CpTitle(title = "温馨提示", width = 75, gender = yuqiType.intValue)
                // Three styled paragraphs: a medium-weight dark lead line, then two gray notes,
                // one normal weight and one medium.
                val introduceText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.black_010106),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        append("\n请您仔细阅读以下说明内容，购买会员权益即视为您已经阅读并同意说明内容：\n")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.gray_646569),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append("\n1.一个月会员有效期为31天，一年会员有效期为366天，购买终身会员后，可以无限期地使用本软件，直到您主动停止或者软件服务终止；\n")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.gray_646569),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        append("\n2. 开通会员后，高情商聊天回复神器软件即开始向您提供会员服务，基于虚拟产品的性质和特征，开通成功后不可退换，敬请谅解。\n")
                    }
                }
                // Placed under the "温馨提示" heading and indented 14dp to match the other sections.
                Text(introduceText, modifier = Modifier.padding(horizontal = 14.dp))
                // The 190dp tail lets the last text scroll above the bottom pay panel, which is
                // 162dp tall and overlays this column.
                VSpacer(190.dp)
            }
            /**
             * 立即开通
             */
            bottomPayUI(viewModel, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    /**
     * Fixed at 114 + 48 = 162dp tall. The agreement row's `weight(1F)` takes whatever height is
     * left after the spacers, the pay buttons and the 48dp button.
     */
    @Composable
    fun bottomPayUI(fMViewModel: VipFMVM = this.viewModel, modifier: Modifier) {
        Column(
            modifier = modifier
                .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .fillMaxWidth()
                .height((114+48).dp),

            ) {
            VSpacer(14.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // One `payButton` per `payMethods` entry. Selection is read from and written to
                // `payMethod` on the same view model.
                fMViewModel.payMethods.forEach {
                    payButton(payType = it, fMViewModel = fMViewModel)
                }
            }
            VSpacer(16.dp)
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(colorResource(R.color.purple_8566FF), RoundedCornerShape(24.dp))
                    .clickable {
                        // Everything about placing the order, including the checks, happens in
                        // `onPayClick`.
                        onPayClick()
                    }
            ) {
                Text("立即开通", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
            ) {
                HSpacer(20.dp)
                // Toggles `agreed` on every tap, so a second tap clears it. The colors are given
                // positionally: purple when selected, and gray for the unselected and both
                // disabled states.
                RadioButton(
                    selected = fMViewModel.agreed.value,
                    onClick = {
                        fMViewModel.agreed.value = !fMViewModel.agreed.value
                    },
                    modifier = Modifier.size(15.dp),
                    colors = RadioButtonColors(
                        colorResource(R.color.purple_8566FF),
                        colorResource(R.color.gray_b4b4b4),
                        colorResource(R.color.gray_b4b4b4),
                        colorResource(R.color.gray_b4b4b4)
                    )
                )
                HSpacer(8.dp)
                val targetStringBuilder = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.gray_b4b4b4),
                            fontSize = 12.sp
                        )
                    ) {
                        append("  请阅读并同意")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.purple_8566FF),
                            fontSize = 12.sp
                        )
                    ) {
                        append("《会员服务协议》")
                    }
                }
                // Creates a `VipAgreementClick` for this fragment and invokes it immediately on
                // each tap.
                Text(targetStringBuilder, modifier = Modifier.clickable {
                    VipAgreementClick(this@VipFM)()

                })
            }
        }
    }

    /**
     * Checks run in a fixed order: agreement first, then login. A request is sent only when both
     * pass, and otherwise the user gets a toast or the login prompt.
     */
    fun onPayClick() {
        if (viewModel.agreed.value) {
            if (App.isLoggedIn) {
                // `linkedMapOf` keeps insertion order, so the parameters stay in the order plan,
                // amount, method. Values may be null when the states are unset.
                val params = linkedMapOf<String, Any?>().apply {
                    put("member_type", viewModel.vipPlan.value)
                    // Appends two zeros to the text amount, so a `couponCode` of "68" is sent as
                    // "6800".
                    put("amount", "${viewModel.couponCode.value}00")
                    put("pay_method", viewModel.payMethod.value)
                }
                // The order result goes to `StorePayOrderHandler` and failures go to
                // `logErrorTenth`.
                launchRequest(
                    viewModel,
                    { @Suppress("UNCHECKED_CAST") payMemberCoroutine(params as Map<String, String>) },
                    StorePayOrderHandler(viewModel),
                    ErrorCallbacks.logErrorTenth,
                    true
                )
            } else {
                // When not logged in, no order is built. The login prompt from `LoginGuard` is
                // shown instead.
                LoginGuard.getInstance().showLogin()
            }

        } else {
            // Shown while `agreed` is false, meaning the agreement radio has not been ticked.
            toast("请先阅读并同意会员服务协议")
        }
    }

    @Composable

    fun payButton(payType: String, fMViewModel: VipFMVM = this.viewModel) {
        // Exactly one button matches the current `payMethod`. That button gets the tinted
        // background and the darker border.
        val selected = fMViewModel.payMethod.value == payType

        val backgroundColor = Color(
            if (selected) {
                0xFFF8F7FF
            } else {
                0xFFFFFFFF
            }
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .size(156.dp, 44.dp)
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    Color(
                        if (selected) {
                            0xFF8566FF
                        } else {
                            0xFFDBD7FF
                        }
                    ),
                    RoundedCornerShape(8.dp)
                )
                .clickable {
                    // Writes only when this button is not already selected, so tapping the current
                    // method changes nothing.
                    if (!selected) {
                        fMViewModel.payMethod.value = payType
                    }
                }
        ) {
            // "wx" gets the wechat icon and label. Every other value, known or not, gets the ali
            // icon and label.
            Image(
                painter = painterResource(
                    if (payType == "wx") {
                        R.mipmap.pay_icon_wechat
                    } else {
                        R.mipmap.pay_icon_ali
                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .size(23.dp)
            )
            HSpacer(10.dp)
            Text(
                if (payType == "wx") {
                    "微信支付"
                } else {
                    "支付宝支付"
                },
                fontSize = 14.sp,
                color = colorResource(R.color.black_010106),
            )
        }


    }

    @Composable
    fun vipTypeItem(
        vipTypeItem: ConfigBean.VipType.Config,
        viewModel: VipFMVM = this.viewModel
    ) {
        // A card is selected when its `type` equals `vipPlan`. The selected card gets the
        // gradient, a 2dp purple border and purple text.
        val selected = vipTypeItem.type == viewModel.vipPlan.value
        val backGround = if (selected) {
            listOf(Color(0xFFE9E4FF), Color(0xFFFBFAFF),)
        } else {
            listOf(Color(0xFFffffff), Color(0xFFffffff))
        }

        Box {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(Brush.linearGradient(backGround), RoundedCornerShape(12.dp))
                    .border(
                        BorderStroke(
                            if (selected) {
                                2.dp
                            } else {
                                1.dp
                            },
                            colorResource(if (selected) {
                                R.color.purple_8566FF
                            } else {
                                R.color.gray_EDEEEE
                            })
                        ),
                        RoundedCornerShape(12.dp)
                    )
                    .size(105.dp, 124.dp)
                    .clickable {
                        // Stores both the plan type and its amount. `onPayClick` later sends these
                        // two values as `member_type` and `amount`.
                        viewModel.vipPlan.value = vipTypeItem.type
                        viewModel.couponCode.value = vipTypeItem.amount
                    }
            ) {
                VSpacer(16.dp)
                Text(
                    vipTypeItem.name,
                    color = colorResource(if (!selected) {
                        R.color.black_010106
                    } else {
                        R.color.purple_3210B2
                    }),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                VSpacer(10.dp)
                val amtText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(if (!selected) {R.color.black_010106} else {R.color.purple_6946EF}),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("￥")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(if (!selected) {R.color.black_010106} else {R.color.purple_6946EF}),
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // The amount text is shown as given after the "￥" sign, in a larger font.
                        append(vipTypeItem.amount)
                    }
                }
                Text(amtText)
                // The weighted spacer pushes the description and the 12dp bottom gap to the foot
                // of the 124dp card.
                VSpacer(0.dp, Modifier.weight(1F))
                Text(
                    vipTypeItem.desc,
                    color = colorResource(R.color.gray_646569),
                    fontSize = 12.sp
                )
                VSpacer(12.dp)
            }
            // Only the "lifetime" plan gets the badge. It is drawn at the `Box`'s top-left, and
            // the card's 8dp top padding lets the badge overlap the card's upper edge.
            if (vipTypeItem.type == "lifetime") {
                Text(
                    "推荐购买",
                    color = Color.White,
                    fontSize = 10.sp,
                    modifier = Modifier
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFFF8B54), Color(0xFFFF2423))),
                            RoundedCornerShape(topStart = 12.dp, topEnd = 2.dp, bottomEnd = 12.dp, bottomStart = 2.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                )
            }
        }
    }

}
