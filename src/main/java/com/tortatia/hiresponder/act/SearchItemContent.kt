/*
 * Draws one cell of a lazy staggered grid as a white rounded chip showing the icon and type label
 * of entry index in vm.yuqiList. invoke first adds index-change bits to the dirty flags and skips
 * the whole group when nothing relevant changed. Otherwise it emits the Row between optional trace
 * start and end calls. Clicks go to a SearchClickAction built from the same index, act and vm.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.SearchActVM

/**
 * Serves as the grid's item content lambda, so every index the grid passes must be valid for
 * vm.yuqiList or the list lookups below throw.
 */
class SearchItemContent(private val vm: SearchActVM,
                        private val act: SearchAct
) : (LazyStaggeredGridItemScope, Int, Composer, Int) -> Unit {
	override fun invoke(
		scope: LazyStaggeredGridItemScope,
		index: Int,
		composer: Composer,
		changed: Int
	) {
		var dirty = changed
		// Mark whether the index changed so the item can be skipped when stable
		if ((changed and 0x70 == 0)) {
			val indexChanged = composer.changed(index)
			dirty = dirty or (if (indexChanged) 0x20 else 0x10)
		}
		// Both conditions are needed, and skipToGroupEnd must run before returning so the composer
		// moves past this item's group.
		if ((dirty and 0x2d1 == 0x90) && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		if (isTraceInProgress()) {
			traceEventStart(346826550, dirty, -1, "com.tortatia.hiresponder.act.SearchAct.SearchUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchAct.kt:195)")
		}
		(@Composable { Row(
			Modifier
				.padding(
					start = if (index < 2) {
						// Only indices 0 and 1 get the 16.dp start inset; index 2 and later get
						// 0.dp.
						16.dp
					}else{
						0.dp
					},
					top = 12.dp,
					end = 16.dp,
					bottom = 0.dp
				)
				.width(95.dp)
				.background(Color.White, RoundedCornerShape(8.dp))
				.clickable(onClick = SearchClickAction(index, act, vm)),
			verticalAlignment = Alignment.CenterVertically
		) {
			// Weighted boxes on both sides center the icon and label
			Box(Modifier.weight(1f))
			AsyncImage(
				model = vm.yuqiList[index].icon,
				null,
				Modifier.size(17.dp),
				)
			// A null type is shown as empty text.
			Text(
				vm.yuqiList[index].type?:"",
				Modifier.padding(start = 4.dp),color = colorResource(R.color.black_010106),
				fontSize = 12.sp,
				fontWeight = FontWeight.Medium)
			Box(Modifier.weight(1f))
		} } as (Composer, Int) -> Unit)(composer, 0)
		// Closes the trace only when one is active, pairing with the start call above.
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	}
}
