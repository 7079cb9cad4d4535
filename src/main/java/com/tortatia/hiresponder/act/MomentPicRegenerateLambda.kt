/*
 * Composable that shows a tappable regenerate link only while the view model's loading flag is
 * true. Tapping it runs a MomentPicAction bound to the activity.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.MomentPicActVM

class MomentPicRegenerateLambda(private val vm: MomentPicActVM, private val act: MomentPicAct) {
    @Composable
    fun invoke() {
        // When loading is false nothing is emitted, so the link takes no room in the layout.
        if (vm.loading.value) {
            Text(
                "重新生成",
                modifier = Modifier
                    .padding(start = 5.dp, top = 10.dp, bottom = 10.dp)
                    .clickable(onClick = MomentPicAction(act)),
                fontSize = 14.sp,
                color = colorResource(R.color.purple_8566FF)
            )
        }
    }
}
