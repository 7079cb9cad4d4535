/*
 * Draws a white rounded result card inside an animated-visibility block. The card holds a circular
 * ring with the score over it and a small result badge, then two labelled rows drawn by the
 * activity, then a tinted conclusion box. The text comes from the view model's resultState, while
 * the ring's fill uses the progress value fixed at construction. invoke casts the stored receiver
 * lambda to ComposableLambda and passes the scope, composer and change flags straight through.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.XiongjiActVM
import com.tortatia.hiresponder.widget.CircleProgress
import com.tortatia.hiresponder.widget.Spacer

/**
 * progress is a constructor value, so the ring shows the number given when this instance was
 * created.
 */
class XiongjiProgressContent(val act: XiongjiAct, val vm: XiongjiActVM, val progress: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Padding comes before background, so the white card is inset 16 dp at the sides and 80 dp
     * above and below. The result is read once into a local; the badge reads resultState again.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val result = vm.resultState.value
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 80.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box centres its children, so the score text sits over the middle of the ring. The
            // badge is pinned to the bottom centre, 30 dp up from the bottom.
            Box(contentAlignment = Alignment.Center) {
                // The arguments after the modifier are positional: progress, two float values, a
                // solid colour and a two-stop horizontal gradient. CircleProgress defines what
                // they mean.
                CircleProgress(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .size(114.dp),
                    progress,
                    -180f,
                    0f,
                    Color(0xFFF8F7F5),
                    Brush.horizontalGradient(
                        listOf(Color(0xFFB79848), Color(0xFFDCC97E))
                    )
                )
                Text(
                    result.score,
                    color = colorResource(id = R.color.gold_B79848),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )

               //参考现在的结果
                Box(
                    modifier = Modifier
                        .padding(bottom = 30.dp)
                        .size(50.dp, 16.dp)
                        .background(colorResource(id = R.color.gold_F5E8CE), RoundedCornerShape(8.dp))
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        vm.resultState.value.result,
                        color = colorResource(id = R.color.gold_9F7C1F),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // The activity draws each row from a label and one field of the result. The 20 dp and
            // 28 dp spacers separate it from the next part.
            act.itemSugai("数理：", result.shuli)
            Spacer(height = 20.dp)
            act.itemSugai("概述：", result.gaishu)
            Spacer(height = 28.dp)

            //数理分析内容部分
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.gold_FFF6E5),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 14.dp, vertical = 12.dp)

            ) {
                // A line height of 1.8 em at 14 sp gives about 25.2 sp per line.
                Text(
                    text = result.conclusion,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.black_010106),
                    lineHeight = 1.8.em
                )
            }
            // Leaves 40 dp of white space inside the card, below the conclusion box.
            Spacer(height = 40.dp)
        }
    }

    // A composable lambda takes the composer and the change flags as extra parameters.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as Any as ComposableLambda)(scope, composer, changed)
    }

}
