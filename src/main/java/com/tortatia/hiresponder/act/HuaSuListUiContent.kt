/*
 * Draws the full-screen search result page. It shows a background chosen by sex and a header row
 * with a back button and act.searchUI. Below that comes either an empty-search placeholder or a
 * lazy result list, with act.yuqiDialog on top when enabled. The same sex and showYuqiDialog
 * objects are passed on, so writes made elsewhere show here on recomposition.
 */
package com.tortatia.hiresponder.act

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.HuaSuListActVM
import com.tortatia.hiresponder.widget.EmptyOfSearch

class HuaSuListUiContent(
    private val sex: MutableIntState,
    private val showYuqiDialog: MutableState<Boolean>,
    private val act: HuaSuListAct,
    private val vm: HuaSuListActVM,
    private val state: LazyListState
) {
    @Composable
    operator fun invoke() {
        // Only intValue 1 picks the male background; any other value, including 0, gets the female
        // one.
        Image(
            painter = painterResource(
                if (sex.intValue == 1) R.mipmap.search_bg_male else R.mipmap.search_bg_female
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
        Column {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 41.dp)
                    .clickable(onClick = remember(act) { HuaSuBackAction(act) }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.arr_back_round),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp)
                )
                act.searchUI(sex = sex)
            }
            // The placeholder needs both no results and a null or empty replyStatus; with no
            // results but a non-empty status the LazyColumn is still shown.
            if (vm.lastResult.value.isEmpty() && TextUtils.isEmpty(vm.replyStatus.value)) {
                EmptyOfSearch(vm.inputText.value)
            } else {
                LazyColumn(
                    modifier = Modifier.padding(top = 0.dp),
                    state = state,
                    content = HuaSuListLazyBuilder(vm, act, showYuqiDialog, sex)
                )
            }
        }

        // The dialog receives this same state object, so setting it to false removes the dialog on
        // the next recomposition.
        if (showYuqiDialog.value) {
            act.yuqiDialog(showYuqiDialog)
        }
    }
}
