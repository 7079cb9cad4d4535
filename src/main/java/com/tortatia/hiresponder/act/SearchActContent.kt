package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

import com.tortatia.hiresponder.vm.SearchActVM

@Composable
fun SearchActContent(act:SearchAct) {
    act.renderSearchScreen(act.viewModel as SearchActVM)
}
