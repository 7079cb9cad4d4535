/*
 * A composable extension on VipFM whose only job is to call Vipui.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable

@Composable
fun VipFM.VipFMViewsContent() {
    Vipui()
}
