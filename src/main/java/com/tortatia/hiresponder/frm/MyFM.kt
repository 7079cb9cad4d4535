/*
 * Shows the user's "my" page as a fragment whose layout hosts a Compose view. initView sets
 * renderMyPage as its content, which stacks a sex-dependent background, a profile header laid out
 * through an expanded ConstraintLayout, and a rounded white list. The view model's sex
 * MutableIntState is passed to the background, the header and the list, so a change to its value
 * recomposes all three. Every reload goes through vm.refresh(), and renderSingleItem draws one row
 * whose right side depends on the item's flags.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.base.EventMessage
import com.tortatia.hiresponder.beans.MyActFunListItemBean
import com.tortatia.hiresponder.databinding.FragmentMyBinding
import com.tortatia.hiresponder.vm.FmMyVM
import com.tortatia.hiresponder.widget.CustomSwitch

class MyFM: BaseVMFragment<FmMyVM, FragmentMyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_my

    /**
     * Refresh is the only reload path. loadData, onRefresh, onRetry, onResume and the VIP state
     * event all call vm.refresh().
     */
    override fun loadData() { vm.refresh() }

    override fun initData(){}

    override fun initView() {
        mBinding.composeView.setContent {
            renderMyPage()
        }
    }

    override fun onRefresh() {
        vm.refresh()
    }

    override fun onRetry() {
        vm.refresh()
    }

    override fun onBusEvent(event: EventMessage?) {
        // The tag is read through a safe call, so a null event matches no branch and does nothing.
        when (event?.tag) {
            "VIP_STATE_INFO_CHANGE" -> {
                vm.refresh()
            }
            "CHANGE_SEX" -> {
            }
        }
    }

    override fun bindViewModel(viewBinding: FragmentMyBinding, viewMode: FmMyVM) {
    }

    /**
     * Builds the header with MultiMeasureLayout. Its measure policy comes from the closure built
     * over the remembered measurer, constraint set and flag, while ProfileHeaderContent fills the
     * same scope and gets the shared sex state as change.
     */
    @Composable
    fun renderHeader(
        state:MutableIntState,
        vm: FmMyVM = this.vm,
    ) {
        val modifier = Modifier.fillMaxSize()
        // Expanded ConstraintLayout: measurer, scope and inline constraint set survive recomposition
        val density = LocalDensity.current
        val measurer = remember { Measurer(density) }
        val scope = remember { ConstraintLayoutScope() }
        val flag = remember { mutableStateOf(false) }
        val constraintSetForInlineDslProfile = remember { ConstraintSetForInlineDsl(scope) }
        // neverEqualPolicy makes every write count as a change, so readers of helperViews are
        // invalidated even though the value is always Unit.
        val helperViews = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // The policy object is rebuilt on each recomposition, but it only wraps the remembered
        // objects, so measurement state carries over between recompositions.
        val measurePolicy = MyFMHeaderUIInlinedConstraintLayoutClosure2(
            helperViews,
            measurer,
            constraintSetForInlineDslProfile,
            flag
        )
        val constraintSetForInlineDslWrapper = ConstraintSetWrapper(flag, constraintSetForInlineDslProfile)
        MultiMeasureLayout(
            modifier = modifier
                .semantics { measurer.isLookingAhead = true },
            content = {
                ProfileHeaderContent(
                    content = helperViews,
                    scope = scope,
                    contentKey = constraintSetForInlineDslWrapper,
                    fm = this@MyFM,
                    vm = vm,
                    userProfile = vm.userInfo,
                    change = state
                )
            },
            measurePolicy = measurePolicy
        )
    }

    @Composable
    fun renderMyPage(vm: FmMyVM = this.vm) {
        // remember keeps the state object read on first composition. Writes to its intValue still
        // recompose the background, header and list that read it.
        val sex = remember { vm.sex }
        val context = LocalContext.current
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
        ) {
            // A value of 1 selects the male background; any other value, 0 included, selects the
            // female one.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(if (sex.intValue == 1) R.mipmap.my_bg_male else R.mipmap.my_bg_female),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            // Box draws its children in order, so the header is drawn over the background and the
            // list is drawn over both.
            renderHeader(
                state = sex,
                vm = vm
            )

            // The 345.dp top padding leaves the upper part of the screen to the header, and the
            // list starts below it on a white card with 12.dp corners.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = 14.dp,
                        top = 345.dp,
                        end = 14.dp,
                        bottom = 14.dp
                    )
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(12.dp))
            ) {
                MyListContent(
                    vm = vm,
                    fm = this@MyFM,
                    sex = sex
                )
            }
        }
        // Keyed on the current sex value, the effect runs on first composition and again whenever
        // the value changes. A still-running previous run is cancelled before the new one starts.
        LaunchedEffect(key1 = vm.sex.intValue) {
            fmMyPostEventCoroutine(this@MyFM, vm)
        }
    }

    @Composable
    fun renderSingleItem(
        item: MyActFunListItemBean,
        sex:Int,
        vm: FmMyVM = this.vm,
    ) {
        // Seeded from item.switchChecked only when the row first enters composition. remember has
        // no key, so a later change in the item does not reset it while the row stays composed.
        var checked by remember { mutableStateOf(item.switchChecked) }
        val modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
        Box(modifier) {
            Row(modifier = Modifier
                .fillMaxSize()
                .clickable { ItemClick(this@MyFM, item) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(19.dp),
                    painter = painterResource(item.icon),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.padding(start = 14.dp),
                    text = item.text,
                    fontSize = 14.sp,
                )
            }
            // An arrow row shows only the gray arrow. The switch branch is reached only when
            // showArr is false and showCheckBox is true; with neither flag set, the right side
            // stays empty.
            if (item.showArr) {
                Image(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(12.dp)
                        .align(Alignment.CenterEnd),
                    painter = painterResource(R.mipmap.arr_gray_row),
                    contentDescription = null
                )
            } else {
                // 如果是点击开关
                if (item.showCheckBox) {
                    // The row whose text equals this exact label shows a mode image instead of a
                    // switch: the male image for sex 1, otherwise the female one. Tapping the
                    // image calls SwitchClick with the view model.
                    if (item.text == "当前模式") {
                        Image(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .align(Alignment.CenterEnd)
                                .size(width = 71.dp, height = 29.dp)
                                .clickable {
                                    SwitchClick(
                                        vm
                                    )
                                },
                            painter = painterResource(if (sex == 1) R.mipmap.switch_male else R.mipmap.switch_female),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds
                        )
                    } else {
                        // The toggle lambda hands SwitchToggle a setter for checked, so the shown
                        // state changes only if SwitchToggle calls that setter.
                        CustomSwitch(
                            60.dp,
                            28.dp,
                            checked,
                            { SwitchToggle(item) { checked = it } },
                            Color(0xFF8566FF),
                            Color(0xFFF8F8F8),
                            Color.White,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .align(Alignment.CenterEnd)
                        )
                    }

                }
            }
        }
    }

    /**
     * super.onResume() runs first, and only then does the fragment refresh its data.
     */
    override fun onResume() {
        super.onResume()
        vm.refresh()
    }
}
