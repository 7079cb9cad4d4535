/*
 * A composable wrapper that renders one fortune entry by passing the stored entry and its index to
 * the activity's YunshiItem.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

import com.tortatia.hiresponder.beans.XingzuoYunshiResult

// changed: recomposition flags of the original call
class YunshiItemContentLambda(private val act: XingZuoYunshiResultAct, private val yunshi: XingzuoYunshiResult.Yunshi, private val index: Int, changed: Int) {
    @Composable
    operator fun invoke() {
        act.YunshiItem(yunshi, index)
    }
}
