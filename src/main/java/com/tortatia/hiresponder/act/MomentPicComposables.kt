package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The button labels of the moments screen: 复制文字 (CopyTextButtonContent) and 立即生成 (ImmediateGenerateButtonLambda). */
object MomentPicComposables {
    /**
     * CopyTextButtonContent takes the row scope as an argument. The second label is a shared
     * instance.
     */
    val composableFirst: @Composable RowScope.() -> Unit = { CopyTextButtonContent(this) }
    val composableSecond: @Composable RowScope.() -> Unit = ImmediateGenerateButtonLambda.instance
}
