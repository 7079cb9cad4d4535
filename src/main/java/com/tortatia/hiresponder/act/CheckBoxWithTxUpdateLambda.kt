/*
 * Top-level composable that hands the shared snapshot list of checkbox pairs and the row index to
 * CangTouShiAct.CheckBoxWithTx.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.beans.PairVar

@Composable
fun CheckBoxWithTxUpdateLambda(act: CangTouShiAct, pairs: SnapshotStateList<PairVar<Boolean, String>>, index: Int) {
    return act.CheckBoxWithTx(pairs, index)
}
