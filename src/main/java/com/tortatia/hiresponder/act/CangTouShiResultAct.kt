/*
 * Runs a result screen as Compose content inside a view-binding activity. initParams copies four
 * intent extras into the view model. requestData hands cangTouShiSubmit to request, with
 * CangTouShiResultHandler for the result and errors routed to ErrorCallbacks.logErrorOnly.
 * initView places cangTouUI into the layout's ComposeView, and cangTouUI shows CangTouShiContent
 * inside a Surface. Each card is built by shiItem, which Shi calls with its title as the copy text
 * and this activity as the owner.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.request
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import com.tortatia.hiresponder.vm.cangTouShiSubmit
import com.tortatia.hiresponder.vm.CangTouShiResultHandler
import com.tortatia.hiresponder.vm.ErrorCallbacks

class CangTouShiResultAct : BaseVMActivity<CangTouShiResultActVM, ComposeViewBinding>() {

    @Composable
    fun cangTouUI(act: CangTouShiResultAct, vM: CangTouShiResultActVM = act.viewModel) {
        // The value returned by CangTouShiContent is cast to a composable lambda and invoked at
        // once, so its content renders inside the Surface.
        Surface { (CangTouShiContent(act, vM) as @Composable () -> Unit)() }
    }

    fun backPressedFromUI(act: CangTouShiResultAct) {
        act.onBackPressed()
    }

    @Composable
    fun shiItem(result: String, copyText: String, act: CangTouShiResultAct, vM: CangTouShiResultActVM = act.viewModel) {
        // Padding is 16dp on start, top and end but 0 at the bottom, so a column of cards is
        // spaced only by each card's top margin.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(Dp(16f), Dp(16f), Dp(16f), Dp(0f))) {
            // Translucent card underneath, the same text drawn again on top at full opacity
            Box(
                Modifier
                    .fillMaxWidth()
                    .alpha(0.4f)
                    .background(Color.White, RoundedCornerShape(Dp(12f)))
                    .border(Dp(1f), colorResource(R.color.gray_BCD1E2), RoundedCornerShape(Dp(12f)))
                    .padding(PaddingValues(top = Dp(26f), bottom = Dp(26f), start = Dp(55f), end = Dp(26f)))) {
                // remember keyed on result keeps the same factory while the text is unchanged and
                // creates a new one when it changes.
                AndroidView(factory = remember(result) { HtmlTextFactory(result) })
            }
            // This box repeats the card's inner padding (55dp start, 26dp elsewhere), so its text
            // lands exactly over the translucent copy beneath it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(Dp(55f), Dp(26f), Dp(26f), Dp(26f))) {
                AndroidView(factory = remember(result) { HtmlTextViewFactory(result) })
                // The copy icon and the label below have the same 84x28dp size and BottomEnd
                // alignment, so the label, centred by wrapContentSize, sits on the icon. Only the
                // icon is clickable, with a handler remembered per copyText and activity.
                Image(
                    painter = painterResource(R.mipmap.icon_copy_shi),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Dp(84f), Dp(28f))
                        .align(Alignment.BottomEnd)
                        .clickable(onClick = remember(copyText, act) { CopyOrVipLambda(copyText, act) }),
                    contentScale = ContentScale.FillBounds)
                Text("复制", Modifier.size(Dp(84f), Dp(28f)).align(Alignment.BottomEnd).wrapContentSize(), Color.White, 14.sp)
            }
        }
    }

    override fun initParams() {
        setFullScreen(true)
        // Missing extras fall back to an empty input, startIndex "0", and pageSize and resultCount
        // "1". All four values are kept as strings.
        viewModel.input = intent.getStringExtra("CANG_TOU_SHI_WORD") ?: ""
        viewModel.startIndex = intent.getStringExtra("CANG_TOU_SHI_LEN") ?: "0"
        viewModel.pageSize = intent.getStringExtra("CANG_TOU_SHI_TYPE") ?: "1"
        viewModel.resultCount = intent.getStringExtra("CANG_TOU_SHI_PAT") ?: "1"
    }

    override fun requestData() {
        request(viewModel, { cangTouShiSubmit(viewModel) }, CangTouShiResultHandler(viewModel), ErrorCallbacks.logErrorOnly, false)
    }

    /** One poem card: the marked poem and its plain text for copying. */
    @Composable
    fun Shi(content: String, title: String) = shiItem(content, title, this)

    override fun singeClick(v: View) {
    }

    override fun normalClick(v: View) {
    }

    override fun initView() {
        // Compose content is attached to the composeView from R.layout.compose_view, which is the
        // layout getLayoutId returns.
        binding.composeView.setContent { cangTouUI(this) }
    }

    override fun handleUiEvent(event: BaseEvent) {
    }

    override fun getLayoutId(): Int = R.layout.compose_view

    override fun bindData(viewBinding: ComposeViewBinding, viewMode: CangTouShiResultActVM) {
    }
}
