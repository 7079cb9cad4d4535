package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.XiongjiResult
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.FetchJixiongSuspend
import com.tortatia.hiresponder.vm.XiongjiActVM
import com.tortatia.hiresponder.vm.XiongjiResultHandler

/**
 * 吉凶测试: a number (at most 20 digits) is looked up with api/jixiong. Before the first query the
 * search box is large with the 开始查询 button under it (vm.pageIndex 2); after it the box shrinks
 * to the top with a small 搜索 button inside (1) and the result panel shows the score on the arc,
 * the result badge, 数理, 概述 and the conclusion. Sizes come from vm.animation (XjSearchAnmi).
 */
class XiongjiAct : BaseVMActivity<XiongjiActVM, ComposeViewBinding>() {

    override fun getLayoutId(): Int = R.layout.compose_view

    override fun initWindow() {
        setImmersiveBar(true)
    }

    override fun initComposeContent() {
        getBinding().composeView.setContent {
            XingjiUI()
        }
    }

    @Composable
    fun XingjiUI(vm: XiongjiActVM = getViewModel()) {
        val anim = vm.animation
        // pageIndex 2 is the state before the first query; every other value gives the after sizes
        // and layout.
        val before = vm.pageIndex.intValue == 2
        // Picks the before or after size from vm.animation and turns it into dp, so each animation
        // targets one of the two.
        fun dp(beforeValue: Int, afterValue: Int) = (if (before) beforeValue else afterValue).dp
        // The search box starts 100 dp lower and slides up to the top; IntOffset is in pixels,
        // hence the conversion.
        val topOffset = with(LocalDensity.current) { 100.dp.roundToPx() }
        // resultState must hold a XiongjiResult, or this cast throws. A score that is not a whole
        // number shows as 0.
        val score = (vm.resultState.value as XiongjiResult).score.toIntOrNull() ?: 0
        Surface {
            XingjiUiContent(
                this,
                animateIntOffsetAsState(if (before) IntOffset(0, topOffset) else IntOffset.Zero, label = "top"),
                vm.pageIndex,
                vm.nameInput,
                animateDpAsState(dp(anim.horPaddingBefore, anim.horPaddingAfter), label = "searchWidth"),
                animateDpAsState(dp(anim.heightBefore, anim.heightAfter), label = "searchHeight"),
                animateDpAsState(dp(anim.borderBefore, anim.borderAfter), label = "searchBorder"),
                animateDpAsState(dp(anim.startEndPaddingBefore, anim.startEndPaddingAfter), label = "btnPadding"),
                animateDpAsState(dp(anim.btnTopPaddingBefore, anim.btnTopPaddingAfter), label = "btnTop"),
                animateDpAsState(dp(anim.btnWidhtBefore, anim.btnWidhtAfter), label = "btnWidth"),
                animateDpAsState(dp(anim.btnHeightBefore, anim.btnHeightAfter), label = "btnHeight"),
                animateDpAsState(dp(anim.btnBorderBefore, anim.btnBorderAfter), label = "btnBorder"),
                vm,
                animateIntAsState(score, label = "score").value
            )
        }
    }

    /** One line of the result panel: "数理：…", "概述：…". */
    @Composable
    fun itemSugai(title: String, content: String) {
        Row(Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
            Text(title, color = colorResource(R.color.gold_9F7C1F), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Text(content, color = colorResource(R.color.black_010106), fontSize = 14.sp, lineHeight = 1.6.em)
        }
    }

    /** Looks the number up; an empty number gets the field's hint as a toast. */
    fun search() {
        val vm = getViewModel()
        // A number of spaces only counts as blank too: it gets the toast and no request is sent.
        if (vm.nameInput.value.isBlank()) {
            showToast("请随机输入数字")
            return
        }
        RequestHelper.request<XiongjiResult?>(vm, { FetchJixiongSuspend(vm) }, {
            XiongjiResultHandler(vm)(it)
            // The page switches to the after layout (1) only on success; a failed request shows
            // its message and keeps the layout.
            vm.pageIndex.intValue = 1
        }, { showToast(it.errorMsg) }, true)
    }

    /** The keyboard's search / done key and the button: closes the keyboard, then searches. */
    fun imeSearch() {
        // The keyboard closes first, even when search then refuses a blank number.
        hideKeyboard()
        search()
    }

    /**
     * Another name for imeSearch, for callers that use it.
     */
    fun submitSearch() = imeSearch()

    override fun singeClick(v: View) {}

    override fun normalClick(v: View) {}
}
