/*
 * Shows a fortune-result screen built with Compose. It reads two string extras, marks the matching
 * zodiac entry and its date range in the view model, and starts a fortune request for the current
 * year. The Compose content then reads that view model state. XingZuoUI takes the overall index
 * from the loaded list and passes it, along with history and date options, to
 * XingZuoYunshiContent. YunshiItem draws one labelled percentage bar for each index. initData must
 * set the view model state before the request's callbacks update it.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.XingzuoYunshiResult
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.onXingzuoYunshiError
import com.tortatia.hiresponder.vm.XingZuoYunshiResultActVM
import com.tortatia.hiresponder.vm.XingzuoYunshiFilterCallback
import com.tortatia.hiresponder.vm.XingzuoYunshiLoadHandler
import com.tortatia.hiresponder.vm.XingzuoYunshiRequest
import com.tortatia.hiresponder.widget.VerticalSpacer
import java.util.Calendar

class XingZuoYunshiResultAct : BaseVMActivity<XingZuoYunshiResultActVM, ComposeViewBinding>() {

    @Composable
    fun YunshiItem(
        gridItem: XingzuoYunshiResult.Yunshi, i: Int
    ) {
        // Picked by index i, so callers must pass 0 to 3. Any other value throws when indexing.
        val colors = arrayOf(
            Color(0xFFDE8DF5),
            Color(0xFF5FBDFF),
            Color(0xFFFEE05F),
            Color(0xFF5EE750)
        )
        // Strips the percent sign, so "85%" becomes "85". That text is shown as-is and then parsed
        // as an integer for the bar height.
        val num = gridItem.content.replace("%", "")
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = num, color = colors[i], fontSize = 12.sp)
            VerticalSpacer(12.dp)
            // The grey 50dp track holds a coloured bar aligned to its bottom. For 85 the bar is 85
            // / 100f * 50 = 42.5dp high. The content must be an integer string once "%" is
            // removed, or toInt throws.
            Box(
                modifier = Modifier
                    .size(8.dp, 50.dp)
                    .background(color = colorResource(R.color.gray_f7), shape = RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.BottomCenter
            ) {
                // bar height in proportion to the percentage
                Box(
                    modifier = Modifier
                        .size(8.dp, (num.toInt() / 100f * 50).dp)
                        .background(
                            color = colors[i], shape = RoundedCornerShape(4.dp)
                        )
                )
            }
            VerticalSpacer(10.dp)
            // The label drops the "指数" suffix from the index type.
            Text(text = gridItem.type.replace("指数", ""))
        }
    }

    @Composable
    fun XingZuoUI(
        vm: XingZuoYunshiResultActVM = getViewModel() as XingZuoYunshiResultActVM,

        ) {
        val history = vm.fortuneHistory
        // Uses the first entry whose type is "综合指数". If there is no such entry, or its content is
        // null, the value falls back to "0".
        val numStr = vm.fortuneState.value.list.find {
            it.type == "综合指数"
        }?.content?.replace("%", "") ?: "0"//综合运势指数
        val num = numStr
        Surface {
            XingZuoYunshiContent(this@XingZuoYunshiResultAct, vm, num, history, vm.dateOptions).Content()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.compose_view
    }

    override fun initStatusBar() {
        setupStatusBar(true)
    }

    override fun initData() {
        // A missing extra becomes an empty string and is used as-is below.
        val pos = intent.getStringExtra("BLOOD_ME") ?: ""
        val type = intent.getStringExtra("BLOOD_HE") ?: ""
        val ca: Calendar = Calendar.getInstance()
        val year: Int = ca.get(Calendar.YEAR)
        // Combines the current year with the second extra as "<year>-<type>" for the request.
        val date = "$year-$type"
        val vm = getViewModel() as XingZuoYunshiResultActVM
        vm.zodiacSelected.value = pos
        // Every zodiac name containing the selected value overwrites the date, so the last match
        // wins. With an empty pos every name matches. A matching name with no space makes
        // split()[1] throw.
        vm.zodiacNames.forEach {
            if (it.contains(vm.zodiacSelected.value)) {
                val sub = it.split(" ")[1]
                vm.dateSelected.value = sub
            }
        }
        // The request takes pos, the view model and the built date. XingzuoYunshiFilterCallback
        // handles the result and onXingzuoYunshiError handles failures.
        RequestHelper.launchRequest(
            vm,
            XingzuoYunshiRequest(pos, vm, date, null),
            XingzuoYunshiFilterCallback(vm),
            ErrorCallbacks.onXingzuoYunshiError
        )
    }


    override fun initComposeContent() {
        val binding = getBinding() as ComposeViewBinding
        binding.composeView.setContent {
            XingZuoUI()
        }
    }

    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: XingZuoYunshiResultActVM) {
    }


    override fun onInitListener(event: BaseEvent) {}

    override fun normalClick(view: View) {

    }

    override fun singeClick(view: View) {

    }
}
