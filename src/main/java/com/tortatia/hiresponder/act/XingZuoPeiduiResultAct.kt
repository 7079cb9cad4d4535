/*
 * Shows a result screen for two values passed in the launching intent. initData sends them to the
 * view model as an XingzuoRequest with a result handler. initComposeView then fills the layout's
 * compose view with XingZuoUI, which draws from the same view model. YunshiItem turns one string
 * into a title with a row of star images.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.isValidText
import com.tortatia.hiresponder.ext.request
import com.tortatia.hiresponder.vm.DEFAULT
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.XingZuoPeiduiResultActVM
import com.tortatia.hiresponder.vm.XingzuoPeiduiResultHandler
import com.tortatia.hiresponder.vm.XingzuoRequest

class XingZuoPeiduiResultAct : BaseVMActivity<XingZuoPeiduiResultActVM, ComposeViewBinding>() {


    override fun onEvent(event: BaseEvent) {
    }

    override fun bindData(viewBinding: ComposeViewBinding, viewMode: XingZuoPeiduiResultActVM) {

    }

    override fun getLayoutId(): Int {
        return R.layout.compose_view
    }

    override fun initImmersiveBar() {
        setImmersiveBar(true)
    }

    override fun normalClick(view: View) {
    }

    override fun initData() {
        // A missing extra becomes an empty string, so the request is still sent when either value
        // is absent.
        val blood_me = intent.getStringExtra("BLOOD_ME") ?: ""
        val blood_he = intent.getStringExtra("BLOOD_HE") ?: ""
        val vm = getViewModel()
        // The handler is given the same view model that the Compose UI reads from.
        vm.request(
            XingzuoRequest(blood_me, blood_he, null), XingzuoPeiduiResultHandler(vm), ErrorCallbacks.DEFAULT, true
        )
    }

    override fun singeClick(view: View) {
    }

    override fun initComposeView() {
        // The content is attached to the compose view inside R.layout.compose_view, so it depends
        // on getLayoutId having set that layout.
        getBinding().composeView.setContent {
            XingZuoUI()
        }
    }

    @Composable
    fun XingZuoUI(vm: XingZuoPeiduiResultActVM = getViewModel()) {
        Surface {
            // Surface's content lambda has no receiver, so this is the activity. The UI lambda
            // that XingZuoResultUiLambda returns is invoked right away.
            XingZuoResultUiLambda(this, vm)()
        }
    }

    // Shows the first three characters as the title and one filled star per remaining character, five stars in total
    @Composable
    fun YunshiItem(info: String?) {
        if (isValidText(info)) {
            // Null, invalid or three-character-or-shorter text renders nothing at all.
            if (info!!.length > 3) {
                val title = info.substring(0, 3)
                val dot = info.substring(3)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title, color = colorResource(R.color.black_010106), fontSize = 15.sp
                    )
                    // For example, "ABCDE" gives title "ABC" and dot "DE", so stars 0 and 1 are
                    // filled and stars 2 to 4 are empty. A dot longer than five still fills only
                    // five.
                    for (i in 0..4) {
                        Image(
                            painter = painterResource(id = if (i < dot.length) R.mipmap.start_u else R.mipmap.start_n),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .size(18.dp)
                        )
                    }
                }
            }

        }
    }

}
