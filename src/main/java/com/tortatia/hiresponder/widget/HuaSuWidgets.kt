package com.tortatia.hiresponder.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A vertical gap of this height: `20.dp.v()`. */
@Composable
fun Dp.v() = Spacer(Modifier.height(this))
