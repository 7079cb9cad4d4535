/*
 * Suspends until the list has jumped to its first item. It does this only when the view model's
 * last result holds a non-empty list; a null result or a null list skips the scroll.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyListState
import com.tortatia.hiresponder.vm.HuaSuListActVM

class ScrollToTopIfNotEmpty(
    private val vm: HuaSuListActVM,
    private val state: LazyListState,
) {
    suspend operator fun invoke() {
        if (!vm.lastResult.value?.lists.isNullOrEmpty()) {
            state.scrollToItem(0)
        }
    }
}
