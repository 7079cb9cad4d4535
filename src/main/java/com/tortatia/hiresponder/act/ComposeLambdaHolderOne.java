/*
 * Keeps one composable lambda wrapping ConfirmButtonContent as a static singleton, created once
 * under a fixed key with tracking off.
 */
package com.tortatia.hiresponder.act;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolderOne {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1437499022, false, ConfirmButtonContent.INSTANCE);
}
