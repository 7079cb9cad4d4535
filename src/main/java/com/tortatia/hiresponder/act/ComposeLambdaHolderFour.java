/*
 * Keeps two composable lambdas as static singletons, created once when the class loads, each
 * wrapping a content lambda under a fixed key with tracking off, so every caller shares the same
 * instance.
 */
package com.tortatia.hiresponder.act;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolderFour {
    public static final ComposableLambda composableFirst = ComposableLambdaKt.composableLambdaInstance(1896136358, false, StartQueryTextLambda.INSTANCE);
    public static final ComposableLambda composableSecond = ComposableLambdaKt.composableLambdaInstance(582483869, false, XiongjiSearchIconLambda.INSTANCE);
}
