/*
 * Shows the result page of a 测算 request as an activity whose whole UI is a Compose tree placed in
 * the compose_view layout. bindData turns the JSON intent extra into a CesuanReqBean and stores it
 * and its person list on the view model. startAnalysis then tags the request with a fresh id,
 * fires the network request and, in parallel, runs loadPage with the same id. The view model's
 * visible flag feeds loadingState, which the composable mirrors through snapshotFlow to switch
 * from a spinner to an AnalyzeWebView. That web view shares the page's scroll state, coroutine
 * scope and two string states.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material3.Text
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.CesuanReqBean
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.isValidText
import com.tortatia.hiresponder.ext.launchRequest
import com.tortatia.hiresponder.ext.observe
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.vm.AnalysePageActVM
import com.tortatia.hiresponder.vm.analyseOnError
import com.tortatia.hiresponder.vm.analyseOnSuccess
import com.tortatia.hiresponder.vm.cesuanRequest
import com.tortatia.hiresponder.vm.loadPage
import com.tortatia.hiresponder.widget.SpacerHeight
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The listener, view-model binding and click hooks are left empty; all interaction lives in the
 * Compose content.
 */
class AnalysePageAct : BaseVMActivity<AnalysePageActVM, ComposeViewBinding>() {


    override fun initListeners(event: BaseEvent) {

    }

    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: AnalysePageActVM) {

    }

    /**
     * This layout holds the composeView that initComposeContent fills.
     */
    override fun getLayoutId() = R.layout.compose_view

    override fun bindData(viewBinding: ComposeViewBinding, viewMode: AnalysePageActVM) {
        setTransparentStatusBar(true)

        // Without the extra, or with text that isValidText rejects, request and items are left as
        // the view model already has them.
        val data = intent.getStringExtra("JSON_OF_INTENT")
        if (data.isValidText()) {
            val request = GsonUtils.fromJson(data, CesuanReqBean::class.java)
            vmInst.request = request
            vmInst.items = request.lists
        }
    }

    override fun startAnalysis() {
        vmInst.run {
            // One id links the two jobs. It is written into request.question_id before
            // cesuanRequest runs, and it is also handed to loadPage. If request is null, the id
            // reaches only loadPage.
            val testId = UUID.randomUUID().toString()
            loading.set(true)
            showEmpty.set(true)
            request?.question_id = testId

            running = true
            // cesuanRequest does the call, and analyseOnSuccess or analyseOnError handles the
            // outcome; all three get the view model.
            launchRequest(
                this,
                { cesuanRequest(this) },
                analyseOnSuccess(this),
                analyseOnError(this)
            )

            // Runs beside the request on Dispatchers.Default rather than on the main thread, with
            // the same testId.
            GlobalScope.launch(Dispatchers.Default) { loadPage(this@run, testId) }
        }
    }

    override fun normalClick(view: View) {
    }

    override fun singeClick(view: View) {

    }

    /** True until the first part of the reading arrives (vm.visible); the page shows 分析中... meanwhile. */
    private val loadingState = mutableStateOf(true)
    /**
     * Read inside snapshotFlow in CesuanAnalyzePage. Because the getter reads snapshot state,
     * every change to loadingState is seen there.
     */
    val isLoading: Boolean get() = loadingState.value

    override fun initObservers() {
        // Only an explicit false clears loading; null and true both set it to true. For example,
        // when visible emits false, the spinner is replaced by the web view.
        vmInst.visible.observe { loadingState.value = it != false }
    }

    override fun initComposeContent() {
        val binding = viewBinding
        // Builds the whole screen; the activity draws nothing outside this composable.
        binding.composeView.setContent {
            CesuanAnalyzePage()
        }
    }

    @Composable
    fun CesuanAnalyzePage() {
        val scrollState = rememberScrollState()

        val coroutineScope = rememberCoroutineScope()

        // Passed as the enabled flag of the content column's verticalScroll.
        val autoScroll = remember {
            mutableStateOf(true)
        }
        val isAutoResume = remember {
            mutableStateOf(true)
        }
        // Captured once when first composed, so a later reassignment of vmInst.items does not
        // redraw the header.
        val items = remember {
            vmInst.items
        }

        // Both states are handed to AnalyzeWebView and read in the update lambda. Writing either
        // one triggers update with the new pair of values.
        val waveJson = remember {
            mutableStateOf("")
        }
        val webParam = remember {
            mutableStateOf("")
        }

        val loading = remember {
            mutableStateOf(true)
        }

        // A constant key makes this run once, when the page enters composition. On leaving, it
        // clears isAutoResume and cancels the scope shared with the web view.
        DisposableEffect(key1 = "releaseRes") {
            onDispose {
                isAutoResume.value = false
                coroutineScope.cancel()
            }
        }
        LaunchedEffect(key1 = "showloading") {
            // snapshotFlow emits only when isLoading changes, so the local loading state follows
            // loadingState without repeated writes.
            snapshotFlow(this@AnalysePageAct::isLoading).collect {
                loading.value = it
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(id = R.mipmap.fenxi_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(verticalArrangement = Arrangement.Top) {
                // The status-bar height, divided by GeneralUtil.screentPointOfApp, keeps the title
                // below the bar that bindData made transparent.
                SpacerHeight(height = (BarUtils.getStatusBarHeight() / GeneralUtil.screentPointOfApp).toInt())
                TitleBar(
                    finishFun = { super.onBackPressed() },
                    title = "测算结果"
                )
            }
            // The 75.dp top padding starts the content below the title bar; the title column and
            // this column overlap inside the Box.
            Column (
                modifier = Modifier
                    .padding(top = 75.dp)
                    .fillMaxSize()
                    .verticalScroll(scrollState, enabled = autoScroll.value),
                verticalArrangement = Arrangement.Top
            ) {
                //header
                val style = TextStyle(
                    color = colorResource(id = R.color.black_1E2A3A),
                    fontSize = 14.sp
                )
                // Draws one header block per person: a name and sex row, then birthday and
                // birthplace lines.
                items?.forEach {
                    Row(
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp)
                    ) {
                        Text(
                            text = "姓名：${it.name}",
                            style = style
                        )
                        Text(
                            text = "  性别：${it.sex}",
                            style = style
                        )
                    }
                    Text(
                        text = "生日：${it.birthday}",
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp),
                        style = style
                    )
                    Text(
                        text = "出生地：${it.birthplace}",
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp),
                        style = style
                    )
                }
                Image(
                    painter = painterResource(id = R.mipmap.line_analyse),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                        .fillMaxWidth()
                )

                // The web view is created only once loading turns false, and it is removed again
                // if loading returns to true.
                if (loading.value) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        VerticalSpacer(height = 100.dp)
                        CircularProgressIndicator(color = colorResource(id = R.color.blue_40c6f2))
                        VerticalSpacer(height = 10.dp)
                        Text(
                            text = "分析中..."
                        )
                    }
                } else {
                    // The factory runs once per view instance. The remembered update lambda is
                    // kept across recompositions and pushes waveJson and webParam into the view
                    // each time they change.
                    AndroidView(
                        factory = {
                            AnalyzeWebView(
                                activity = this@AnalysePageAct,
                                coroutineScope = coroutineScope,
                                scrollState = scrollState,
                                waveJson = waveJson,
                                param = webParam
                            )
                        },
                        modifier = Modifier
                            .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 10.dp)
                            .fillMaxWidth(),
                        update = remember {
                            { webView: AnalyzeWebView ->
                                // 可以访问 WebView 实例.
                                webView.update(waveJson.value, webParam.value)
                            }
                        }
                    )
                }
            }
        }
    }
}
