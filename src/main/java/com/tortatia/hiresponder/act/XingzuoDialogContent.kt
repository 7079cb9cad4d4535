/*
 * Builds the content of a picker dialog as a composable lambda that takes a Composer and change
 * flags. A white rounded box holds a centered column with a title, a two-column grid built by
 * XingzuoGridBuilder from xingzuoType, and a submit button rendered by the activity. The grid and
 * the button share currentSelect, so the selected index decides which xingzuoIndexs entry the
 * button hands to confirm.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.spacer
import kotlin.jvm.internal.Lambda

/**
 * currentSelect must stay within the bounds of xingzuoIndexs, because its intValue indexes that
 * array directly on every composition and an out-of-range value throws.
 */
class XingzuoDialogContent(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val confirm: (String) -> Unit,
    private val xingzuoIndexs: Array<String>,
    private val currentSelect: MutableIntState,
    private val xingzuoType: Array<String>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit by { composer, _ ->
    (@Composable { Box(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            spacer(25.dp)
            Text(
                text = "选择星座",
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            spacer(13.dp)
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                content = XingzuoGridBuilder(xingzuoType, this, currentSelect, vm)
            )
            spacer(32.dp)
            // The value passed is read from currentSelect during composition, so a change to that
            // state recomposes this column and refreshes the value the button submits.
            act.renderSubmitDialogBtn(
                vm,
                192,
                confirm,
                xingzuoIndexs[currentSelect.intValue]
            )
            spacer(24.dp)
        }
    } } as (Composer, Int) -> Unit)(composer, 0)
}
