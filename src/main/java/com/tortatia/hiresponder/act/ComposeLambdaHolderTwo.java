/*
 * Keeps one composable lambda as a static singleton, wrapping the value that
 * LoadingMoreItem.Companion.getLoadingItem() returns once, when the class first loads.
 */
package com.tortatia.hiresponder.act;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolderTwo {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1397309599, false, LoadingMoreItem.Companion.getLoadingItem());
}
