/*
 * Composable content for a paged text screen, built entirely from a ShangxiaVM. It draws a
 * full-height background for the selected style, then a title bar, the current history entry in a
 * layout chosen by style, and previous and next buttons. Each composition reads styles,
 * selectedStyle, history and pageIndex from the view model. The buttons change the page only
 * through action objects built from that same view model, so changing pageIndex recomposes this
 * content with the new entry.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.ShangxiaVM
import com.tortatia.hiresponder.widget.HeightSpacer
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.WidthSpacer

class TuWeiUiContentLambda(private val vm: ShangxiaVM, private val act: TuWeiQingHuaAct) {
    @Composable
    operator fun invoke() {
        // Background image of the selected style, 0 when no style matches
        Image(
                painter = painterResource(
                    id = vm.styles.find {
                        // styles holds pairs of style name and drawable id. find returns the first
                        // pair whose name matches, so a later pair with the same name is never
                        // used.
                        it.first == vm.selectedStyle
                    }?.second ?: 0
                ), contentDescription = null, modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.FillBounds
            )
        Column {
                HeightSpacer(25.dp)
                // The back action defers to the activity's invokeSuperOnBackPressed, and the title
                // is the style name itself.
                TitleBar(
                    { act.invokeSuperOnBackPressed() },
                    vm.selectedStyle
                )
                HeightSpacer(17.dp)

                // The current page is rendered by the layout that fits the selected style
                if (vm.history.size > 0) {
                    // Styles are matched by string equality. Each of the four named styles gets
                    // its own layout, and any other style falls through to the else branch.
                    when (vm.selectedStyle) {
                        "神回复" -> { act.ChatUI(vm,vm.history.get(vm.pageIndex.intValue)) }
                        "舔狗日记" -> { act.DogDiaryUI(vm,vm.history.get(vm.pageIndex.intValue))  }
                        "雷人笑话" -> { act.ShockingJokeUI(vm,vm.history.get(vm.pageIndex.intValue))  }
                        "脑筋急转弯" -> { act.BrainTeaserUI(vm,vm.history.get(vm.pageIndex.intValue))  }
                        else -> {
                            // Each history entry is itself a list. For unnamed styles, an entry of
                            // size 2 or more is shown as a chat, while size 1 or 0 goes to
                            // SingleItemUI.
                            if (vm.history.get(vm.pageIndex.intValue).size > 1) {
                                act.ChatUI(vm,vm.history.get(vm.pageIndex.intValue))
                            } else {
                                act.SingleItemUI(vm,vm.history.get(vm.pageIndex.intValue))
                            }
                        }
                    }
                }

                HeightSpacer(72.dp)
                // Both buttons have weight 1, so they split the 46dp row equally around the 44dp
                // gap. When only the next button shows, it fills the whole width.
                Row(
                    modifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth().height(46.dp)
                ) {
                    // "Previous" is only offered after the first page
                    if (vm.pageIndex.intValue > 0) {
                        // Clicking builds a ShangxiaDecrementAction around the view model.
                        Box(
                            modifier = Modifier.fillMaxSize().weight(1.0f)
                                .background(Color.White, RoundedCornerShape(23.dp))
                                .clickable(onClick = ShangxiaDecrementAction(vm)),
                            contentAlignment = Alignment.Center
                        ) { Text(text = "上一条", color = colorResource(id = R.color.black_010106), fontSize = 16.sp) }
                        WidthSpacer(44.dp)
                    }
                    // The next button is always shown with the purple fill, and its click is
                    // handled by ShangxiaNextAction over the same view model.
                    Box(
                        modifier = Modifier.fillMaxSize().weight(1.0f)
                            .background(colorResource(id = R.color.purple_8566FF), RoundedCornerShape(23.dp))
                            .clickable(onClick = ShangxiaNextAction(vm)),
                        contentAlignment = Alignment.Center
                    ) { Text(text = "下一条", color = Color.White, fontSize = 16.sp) }
                }
            }
    }
}
