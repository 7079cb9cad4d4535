package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

import com.tortatia.hiresponder.vm.SearchActVM

@Composable
fun SearchActContent(act:SearchAct) {
    renderSearchScreen(act, act.viewModel as SearchActVM)
}
