/*
 * Composable entry that renders YinyuanPage for the given activity.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

@Composable
fun YinyuanPageActContent(act:YinyuanPageAct) {
    YinyuanPage(act)
}
