package com.tortatia.hiresponder.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// TEMPORARY BRIDGE on branch h-fortune only: stands in for TitleBar of widget/ComposeCommonlyKt.kt
// (the home helper's) until that file is in the build. Drop this file (its commit) at the merge.
@Composable
fun TitleBar(
    finishFun: () -> Unit,
    title: String,
    endContent: (@Composable () -> Unit)? = null
) {
    Box(Modifier.fillMaxWidth()) {
        Box(Modifier.size(55.dp).clickable { finishFun() })
        Text(text = title, modifier = Modifier.align(Alignment.Center), fontSize = 18.sp)
        endContent?.let { Box(Modifier.padding(end = 16.dp).align(Alignment.CenterEnd)) { it() } }
    }
}
