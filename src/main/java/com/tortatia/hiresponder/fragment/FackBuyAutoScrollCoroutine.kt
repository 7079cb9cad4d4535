/*
 * Scrolls a lazy list forward by a fixed small step every 16 ms for as long as its coroutine runs.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//每16ms滚动一次, 无限循环
class FackBuyAutoScrollCoroutine( private val fackBuyScorller:LazyListState,):suspend (CoroutineScope)->Unit{

    override suspend fun invoke(p1: CoroutineScope) {
        // Only cancellation of the coroutine ends this loop.
        while (true) {
            // Integer math gives 100*16/1000 = 1600/1000 = 1, so each step scrolls 1 pixel.
            val scrollAmount=100*16/1000
            fackBuyScorller.scrollBy(scrollAmount.toFloat())
            delay(16)
        }
    }
}
