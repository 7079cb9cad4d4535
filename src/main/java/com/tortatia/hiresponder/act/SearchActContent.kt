/*
 * Composable entry that renders the search screen with the activity's viewModel.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable


@Composable
fun SearchActContent(act:SearchAct) {
    renderSearchScreen(act, act.viewModel)
}
