/*
 * Renders the blood type picker dialog: a title, a row of pill buttons built from bloodType, and a
 * submit button drawn by the activity. The selected position lives in currentSelect, which the
 * caller owns. Tapping a pill updates it through SelectIndexAction2, and the row recomposes so
 * that pill is highlighted while the rest stay gray. The submit button is given confirm and the
 * label at the current index.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.SpacerHeight
import com.tortatia.hiresponder.widget.SpacerWidth

@Composable
fun PeiduiBloodDialogContent(act: PeiduiAct,
                             vm: PeiduiActVM,
                             confirm: (String) -> Unit,
                             bloodType: Array<out String>,
                             currentSelect: MutableIntState) {
    Box(content = {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, content = {
            SpacerHeight(25.dp)
            Text(text = "选择血型", fontSize = 18.sp, fontWeight = FontWeight.Medium)
            SpacerHeight(40.dp)
            Row(modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                content = {
                bloodType.forEachIndexed(action = { index, value ->
                    val bgColor: Color
                    val fontColor: Color
                    if (currentSelect.intValue == index) {
                        bgColor = colorResource(id = R.color.red_E23063)
                        fontColor = colorResource(id = R.color.white)
                    } else {
                        bgColor = colorResource(id = R.color.gray_F3)
                        fontColor = colorResource(id = R.color.black_010106)
                    }
                    Box(modifier = Modifier.height(36.dp).weight(1f).background(color = bgColor, shape = RoundedCornerShape(18.dp)).clickable(onClick = remember(index) {
                        SelectIndexAction2(currentSelect, index)
                    }), contentAlignment = Alignment.Center, content = {
                        Text(text = "${value}型", color = fontColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    })
                    if (index < 3) {
                        SpacerWidth(10.dp)
                    }
                })
            })
            SpacerHeight(36.dp)
            act.renderSubmitDialogBtn(vm, 96, confirm, bloodType[currentSelect.intValue])
            SpacerHeight(24.dp)
        })
    }, modifier = Modifier.fillMaxWidth().background(color = Color.White, shape = RoundedCornerShape(16.dp)))
}
