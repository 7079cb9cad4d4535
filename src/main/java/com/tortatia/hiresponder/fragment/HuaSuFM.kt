/*
 * Shows a fragment whose Compose content is built from a shared view model, and huasuItem draws
 * one titled, non-scrolling three-column grid of words per group. initData first loads the view
 * model's home bean from a disk-cached JSON string. It then passes the view model, a fetch
 * function, a cache handler built on the same view model and an error callback to RequestHelper.
 * Events tagged CHANGE_SEX set pageIndex, which huasuItem reads to choose between the two group
 * lists.
 */
package com.tortatia.hiresponder.fragment

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMFragment
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.databinding.FragmentHuasuBinding
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.FetchHomeUiSuspend
import com.tortatia.hiresponder.vm.HuaSuFMVM
import com.tortatia.hiresponder.vm.HuaSuHomeCacheHandler

class HuaSuFM : BaseVMFragment<HuaSuFMVM, FragmentHuasuBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_huasu
    }

    override fun initListeners() {

    }

    override fun initData() {
        val vm=getViewModel() as HuaSuFMVM

        // The cached home JSON is applied before the request is issued, so earlier data can be
        // shown. If nothing is cached, homeBean keeps whatever value it already had.
        CacheDiskUtils.getInstance().getString("HOME_JSON")?.also {
            vm.homeBean.value= GsonUtils.fromJson(it,HomeUIBackBean2::class.java)
        }

        RequestHelper.request(
            vm,
            ::FetchHomeUiSuspend,
            HuaSuHomeCacheHandler(vm),
            ErrorCallbacks.logErrorSixth
        )
    }

    override fun initView() {
        val binding=getBinding() as FragmentHuasuBinding
        binding.composeView.setContent { HuaSuUI() }
    }

    override fun onViewCreated(view: View) {

    }

    override fun onEvent(event: BaseEvent) {
        if(event?.tag=="CHANGE_SEX"){
            // Only CHANGE_SEX events are handled, and their int value replaces pageIndex.
            // huasuItem treats 1 as the first group list and any other value as the second.
            getViewModel().pageIndex.intValue=event.intValue
        }
    }

    override fun bindData(viewBinding: FragmentHuasuBinding, viewMode: HuaSuFMVM) {

    }

    @Composable
    fun HuaSuUI(fmvm: HuaSuFMVM= getViewModel() as HuaSuFMVM) {
        // remember keeps the same view model state holders across recompositions, so the content
        // lambda always receives the same objects.
        val pageIndex= remember { fmvm.pageIndex }
        val homeBean= remember { fmvm.homeBean }

        Surface {
            HuaSuUIContent(pageIndex, homeBean, fmvm, this@HuaSuFM)()
        }

    }

    @Composable
    fun huasuItem(vm: HuaSuFMVM, title: String, colorMode: Int, index: Int) {
        // index must be a valid position in the list that pageIndex selects. Worked height for 7
        // words: 7/3 = 2, plus 1 for the remainder, gives 3 rows, so 3*44+16 = 148 dp.
        val words = (if (vm.pageIndex.intValue == 1) vm.firstSexGroups else vm.secondSexGroups)[index]
        // three words per row, 44dp per row plus 16dp extra
        val gridHeight = (words.size / 3 + (if (words.size % 3 == 0) 0 else 1)) * 44 + 16
        // The array is rebuilt on every call, so a reversal for colorMode 2 never carries into the
        // next item or recomposition.
        val colors = arrayOf(
            Color(0xFFE6F2FE),
            Color(0xFFFFF0EB),
            Color(0xFFF5EFFD),
            Color(0xFFFFF5EC),
            Color(0xFFFBEBF8)
        )
        if (colorMode == 2) {
            colors.reverse()
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                color = colorResource(R.color.black_010106),
                fontSize = 16.sp
            )
            // The background is colors[index % 5]. For example, index 6 picks position 1, which
            // after a colorMode 2 reversal is the fourth listed color. Scrolling is off, so the
            // computed height must fit every row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                    .background(colors[index % 5], RoundedCornerShape(12.dp))
                    .height(gridHeight.dp)
                    .fillMaxWidth()
                    .padding(start = 5.dp, end = 5.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                userScrollEnabled = false
            ) {
                // Creates one cell per word, and each word is passed to HuaSuItemContent along
                // with this fragment.
                items(words.size) {
                    HuaSuItemContent(this@HuaSuFM, words[it])
                }
            }
        }
    }
}
