package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyListState
import com.tortatia.hiresponder.vm.HuaSuListActVM

// Scrolls the list back to its first item once it has any items.
suspend fun ScrollToFirstItemCoroutine(vm: HuaSuListActVM, listState: LazyListState) {
    // Skips scrolling when there is no result or its list is empty.
    if (!vm.lastResult.value?.lists.isNullOrEmpty()) {
        listState.scrollToItem(0, 0)
    }
}
