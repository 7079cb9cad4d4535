/*
 * Starts the endless auto-scroll in the stored scope rather than the scope passed in, so invoke
 * returns at once and the scrolling lasts as long as that stored scope.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FackBuyScrollLaunchCoroutine(private val scope:CoroutineScope,
                                                     private val fackBuyScorller:LazyListState,):
    suspend (CoroutineScope)->Unit{

    override suspend fun invoke(p1: CoroutineScope) {
        scope.launch(block = FackBuyAutoScrollCoroutine(fackBuyScorller))
    }

}
