/*
 * Acts as a composable body that draws a full-size background image stretched to fill its bounds,
 * then a top-aligned column. The column holds a spacer, a title bar titled "藏头诗" with a back
 * action built from act, another spacer, and a lazy list whose items come from
 * CangTouShiResultLazyColumnContent using act and vm. Each call either runs that body between
 * optional trace events or skips the whole group.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

/**
 * Both act and vm are only forwarded, to the back action and to the list content.
 */
class CangTouShiContent2(val act: CangTouShiResultAct, val vm: CangTouShiResultActVM) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked change flags equal 2 while the composer is skipping; for
        // example, changed = 2 with skipping true goes straight to skipToGroupEnd.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Trace start and end are emitted only while a trace is in progress, so they always
            // appear as a pair.
            if (isTraceInProgress()) {
                traceEventStart(
                    -694084838,
                    changed,
                    -1,
                    "com.tortatia.hiresponder.act.CangTouShiResultAct.cangTouUI.<anonymous> (CangTouShiResultAct.kt:83)"
                )
            }
            (@Composable { Image(
                painter = painterResource(R.mipmap.bg_cangtoushi),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )

            // This column is emitted after the background image in the same parent.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                VerticalSpacer(25.dp)
                TitleBar(
                    remember(act) {
                        CangTouShiResultBackAction(
                            act
                        )
                    },
                    "藏头诗"
                )
                VerticalSpacer(17.dp)
                // A new content object is built with act and vm every time this body runs.
                LazyColumn(content = CangTouShiResultLazyColumnContent(act, vm))
            } } as (Composer, Int) -> Unit)(composer, changed)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // On the skip path the content composed earlier stays in place unchanged.
        composer.skipToGroupEnd()
    }
}
