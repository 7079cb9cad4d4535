/*
 * Supplies a fixed lazy-list item: a centred progress spinner with "loading more replies" text
 * beneath it. The class takes the function shape of a composable lazy item. Its invoke ignores the
 * LazyItemScope and passes only the composer and change flags to the stored content lambda.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.widget.Spacer

/**
 * 加载中item
 */
class LoadingMoreItem : (LazyItemScope, Composer, Int) -> Unit {
    companion object{
        /**
         * A single shared instance, which is safe to reuse because the class holds no per-use
         * state.
         */
        val loadingItem = LoadingMoreItem()
    }

    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 100 dp spacer, the spinner, 10 dp of space and the text all sit inside the
            // column's fixed 200 dp height.
            Spacer(height = 100.dp)
            CircularProgressIndicator(color = colorResource(id = R.color.blue_40c6f2))
            Spacer(height = 10.dp)
            Text(text = "更多回复加载中...")
        }
    }

    // A composable lambda takes the composer and the change flags as extra parameters.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
