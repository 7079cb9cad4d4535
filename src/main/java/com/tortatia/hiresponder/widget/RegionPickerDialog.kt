/*
 * Shows a dialog of three PickerColumns over the cached region tree: the province index picks the
 * city list, and the city index picks the district list, both worked out again on each
 * recomposition. Three int states hold the indices. The column callbacks reset the lower levels
 * and pass the tapped index to action objects that share these same states, and 确定 hands the
 * states to ConfirmRegionAction.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.tortatia.hiresponder.R

/**
 * The birthplace picker: province, city and district columns over [RegionData]. 确定 hands
 * ("省", "市", "区", their indices) to [onConfirm] (ConfirmRegionAction); [selectedIndex] is the
 * last pick, shown again when the dialog reopens.
 */
@Composable
fun RegionPickerDialog(
    onDismiss: () -> Unit,
    onConfirm: (String, String, String, Triple<Int, Int, Int>) -> Unit,
    themeColor: Color = colorResource(R.color.red_A8240C),
    selectedIndex: Triple<Int, Int, Int> = Triple(0, 0, 0),
) {
    val context = LocalContext.current
    // RegionData already caches the parsed file, so remember here only spares the lookup on
    // recomposition.
    val listPcv = remember { RegionData.list(context) }
    // Seeded from selectedIndex once, so a new selectedIndex while the dialog stays shown does not
    // move the columns.
    val pcode = remember { mutableIntStateOf(selectedIndex.first) }
    val ccode = remember { mutableIntStateOf(selectedIndex.second) }
    val vcode = remember { mutableIntStateOf(selectedIndex.third) }
    // Indexes directly, so pcode and ccode must stay within the province and city lists; e.g.
    // Triple(3, 2, 0) reads the districts of the third city of the fourth province.
    val cities = listPcv[pcode.intValue].children
    val districts = cities[ccode.intValue].children

    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "选择出生地", color = themeColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // City and district are zeroed before the new province index is handed on, so the
                // next recomposition reads the new province's first city instead of reusing an
                // index from the old province.
                PickerColumn(listPcv.map { it.name }, pcode.intValue, themeColor, Modifier.weight(1f)) {
                    ccode.intValue = 0
                    vcode.intValue = 0
                    RegionSelectedAction(pcode, ccode, vcode)(it)
                }
                // a new province or city starts its list at the top
                key(pcode.intValue) {
                    // In the same way, a new city zeroes the district, which then counts from that
                    // city's first district.
                    PickerColumn(cities.map { it.name }, ccode.intValue, themeColor, Modifier.weight(1f)) {
                        vcode.intValue = 0
                        RegionPickerCallback(ccode, pcode, vcode)(it)
                    }
                }
                key(pcode.intValue, ccode.intValue) {
                    PickerColumn(districts.map { it.name }, vcode.intValue, themeColor, Modifier.weight(1f)) {
                        RegionCodeSetter(vcode, pcode, ccode)(it)
                    }
                }
            }
            // The action gets the states themselves rather than their values, so it reads the
            // indices current at the moment of the tap.
            DialogButtons(themeColor, onDismiss, ConfirmRegionAction(listPcv, pcode, ccode, vcode, onConfirm))
        }
    }
}

/** The 取消 / 确定 row of the picker dialogs. */
@Composable
fun DialogButtons(themeColor: Color, onCancel: () -> Unit, onOk: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            text = "取消",
            color = Color(0xFF999999),
            fontSize = 15.sp,
            modifier = Modifier.clickable(onClick = onCancel).padding(horizontal = 32.dp, vertical = 8.dp)
        )
        Text(
            text = "确定",
            color = themeColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.clickable(onClick = onOk).padding(horizontal = 32.dp, vertical = 8.dp)
        )
    }
}
