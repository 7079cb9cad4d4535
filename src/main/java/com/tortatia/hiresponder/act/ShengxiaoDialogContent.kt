/*
 * Renders the zodiac-picker dialog: a titled three-column grid of labels from shengxiaoType and a
 * confirm button. Tapping a cell stores its position in currentSelect, which drives that cell's
 * highlight and border on the next recomposition. The button receives the entry at the same
 * position in shengxiaoIndexs and passes confirm unchanged, so the two arrays are read as parallel
 * lists.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.Spacer

@Composable
fun ShengxiaoDialogContent(
    act: PeiduiAct,
    vm: PeiduiActVM,
    confirm: (String) -> Unit,
    shengxiaoIndexs: Array<String>,
    currentSelect: MutableIntState,
    shengxiaoType: Array<String>
) {
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
    ){
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(25.dp)
            Text("选择生肖", fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Spacer(13.dp)
            // Three fixed columns, so for example twelve labels fill four rows of three.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ){
                items(shengxiaoType.size) {
                        index ->
                    val typeShengxiao = shengxiaoType[index]
                    // Keyed on both the selection and the cell's position, so the border colour is
                    // recomputed when either changes.
                    val isSelected = remember(currentSelect.intValue, index) {
                        index == currentSelect.intValue
                    }
                    // The fill colour comes from a when branch matching the selected position,
                    // giving the same result as isSelected.
                    var backColor = Color(243,243,243)
                    when(index){
                        currentSelect.intValue ->{
                            backColor = Color(245, 236, 233)
                        }
                    }
                    Box(
                        Modifier.padding(8.dp).background(backColor,RoundedCornerShape(16.dp)).drawBehind {
                            // The half-width offset and full-width shrink keep the centred 1dp
                            // stroke within the box.
                            val borderWidth = 1.dp
                            drawRoundRect(
                                color = if (isSelected) Color(0, 194, 157) else Color.Transparent,
                                topLeft = Offset(
                                    borderWidth.toPx() / 2,
                                    borderWidth.toPx() / 2
                                ),
                                size = Size(
                                    width = size.width - borderWidth.toPx(),
                                    height = size.height - borderWidth.toPx()
                                ),
                                cornerRadius = CornerRadius(30.dp.toPx(), 30.dp.toPx()),
                                style = androidx.compose.ui.graphics.drawscope.Stroke(width = borderWidth.toPx())
                            )
                        }.pointerInput(Unit) {
                            detectTapGestures {
                              // Only the position is stored; the label is looked up again from the
                              // arrays when rendering and confirming.
                              currentSelect.intValue = index
                            }
                        }) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(25.dp)
                            Text(typeShengxiao, fontSize = 18.sp, fontWeight = FontWeight.Medium)
                            Spacer(25.dp)
                        }
                    }

                }
            }
            Spacer(32.dp)
            // shengxiaoIndexs must hold at least as many entries as shengxiaoType has labels,
            // since any shown position can be selected; picking the third cell passes
            // shengxiaoIndexs[2] as the button's value.
            act.renderSubmitDialogBtn(vm, 192, confirm,shengxiaoIndexs[currentSelect.intValue])
            Spacer(24.dp)
        }
    }
}
