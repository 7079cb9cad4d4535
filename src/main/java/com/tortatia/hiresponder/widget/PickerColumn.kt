/*
 * Draws a fixed-height lazy list of labels but leaves the selection to the caller: a tap only
 * reports the row's index through onSelect, and the row is highlighted once the caller passes that
 * index back as selected.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One column of a picker dialog: a scrolling list whose tapped item becomes the selected one. */
@Composable
fun PickerColumn(
    items: List<String>,
    selected: Int,
    color: Color,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit,
) {
    // Opens with the selected row third from the top: selected 5 puts row 3 first, while 0 or 1
    // start at row 0. The index is read only when the state is first remembered, so later changes
    // to selected do not scroll the list.
    val state = rememberLazyListState(initialFirstVisibleItemIndex = (selected - 2).coerceAtLeast(0))
    LazyColumn(
        modifier = modifier.height(200.dp),
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        itemsIndexed(items) { index, label ->
            val chosen = index == selected
            // The clickable comes before the padding, so the padded area of the row takes taps
            // too.
            Text(
                text = label,
                color = if (chosen) color else Color(0xFF999999),
                fontSize = if (chosen) 16.sp else 14.sp,
                fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(index) }
                    .padding(vertical = 8.dp)
            )
        }
    }
}
