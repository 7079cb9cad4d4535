/*
 * Composable that emits nothing; invoking it draws no UI.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable

//KeyboardFM 使用的空白 Composable 内容
object KeyboardComposableSingleton : @Composable ()->Unit{

    @Composable
    override fun invoke() {
    }
}
