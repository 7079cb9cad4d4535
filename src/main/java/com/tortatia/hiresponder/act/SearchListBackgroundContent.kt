/*
 * Draws the search list page as the content of a composable slot. It shows a background image
 * chosen by sex and a top row with a back button and the search UI. Below that comes either the
 * empty placeholder or the result list, and the dialog appears while its flag is set. sex and
 * showYuqiDialog are shared states, so a change to either from elsewhere updates the picture, the
 * rows or the dialog on the next recomposition. invoke only forwards the Composer and changed mask
 * to content.
 */
package com.tortatia.hiresponder.act

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.SearchListActVM
import com.tortatia.hiresponder.widget.EmptyOfSearch
import kotlin.jvm.internal.Lambda

class SearchListBackgroundContent(
    private val sex: MutableIntState,
    private val showYuqiDialog: MutableState<Boolean>,
    private val act: HomeSearchListAct,
    private val vm: SearchListActVM,
    private val state: LazyListState,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Held as a field, so every invoke reuses the same lambda instance. Any sex value other than
     * 1, including 0, picks the female background.
     */
    private val content: @Composable () -> Unit = {
        // background picture follows the selected sex
        val painter: Painter = painterResource(
            if (sex.intValue == 1) R.mipmap.search_bg_male else R.mipmap.search_bg_female
        )
        Image(painter, null, Modifier.fillMaxSize(), contentScale = ContentScale.FillWidth)
        Column(verticalArrangement = Arrangement.Top) {
            // remember keyed on act keeps one back handler across recompositions and builds a new
            // one only when act changes.
            val backClick = remember(act) { HomeSearchListBackAction(act) }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 41.dp, end = 16.dp)
                    .clickable(onClick = backClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.mipmap.arr_back_round), null, Modifier.size(28.dp))
                act.searchUI(sex)
            }
            // The placeholder shows only when both the list and the search text are empty, so a
            // non-empty query with no results still takes the LazyColumn branch.
            if (vm.messageList.isEmpty() && TextUtils.isEmpty(vm.searchText.value)) {
                EmptyOfSearch(vm.searchText.value)
            } else {
                LazyColumn(Modifier.padding(top = 0.dp), state) {
                    // SearchListScopeBuilder is invoked directly on this LazyListScope, so its
                    // rows are added inside this LazyColumn and scroll with state.
                    SearchListScopeBuilder(vm, act, showYuqiDialog, sex)(this)
                }
            }
        }
        if (showYuqiDialog.value) {
            // Called in every composition while the flag is true, and the dialog gets the same
            // state object.
            act.yuqiDialog(showYuqiDialog)
        }
    }

    /**
     * The cast lets content, declared with no parameters, be called with the composer and changed
     * mask that Compose supplies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, changed)
}
