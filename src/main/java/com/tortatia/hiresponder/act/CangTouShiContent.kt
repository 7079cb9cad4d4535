/*
 * Draws the CangTouShiResultAct screen: a background image stretched over the whole area, and over
 * it a column with spacing, a title bar and a lazy list whose items come from
 * CangTouShiResultLazyColumnContent built from the same activity and view model. The class itself
 * is the composable body, so an instance can be passed wherever a (Composer?, Int) -> Unit content
 * function is expected.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

internal class CangTouShiContent(
    private val act: CangTouShiResultAct,
    private val vm: CangTouShiResultActVM
) : (Composer?, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val painter = painterResource(id = R.mipmap.bg_cangtoushi)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Column(Modifier, Arrangement.Top) {
            VerticalSpacer(height = 25.dp)
            // remember keyed on act keeps one CangTouShiResultRetryAction per activity across
            // recompositions, and the title bar uses it as its finish callback.
            TitleBar(finishFun = remember(act) {
                CangTouShiResultRetryAction(
                    act
                )
            }, title = "藏头诗")
            VerticalSpacer(height = 17.dp)
            LazyColumn(content = CangTouShiResultLazyColumnContent(act, vm))
        }
    }

    /**
     * The unchecked cast lets invoke hand its composer and change flags straight to the composable
     * lambda, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) = (content as (Composer?, Int) -> Unit)(composer, changed)
}
