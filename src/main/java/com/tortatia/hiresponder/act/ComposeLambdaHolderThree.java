/*
 * Keeps two composable lambdas, wrapping CopyTextButtonContent and ImmediateGenerateButtonLambda,
 * as static singletons under fixed keys with tracking off, created once and shared by every
 * caller.
 */
package com.tortatia.hiresponder.act;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolderThree {
    public static final ComposableLambda composableFirst = ComposableLambdaKt.composableLambdaInstance(-600261513, false, CopyTextButtonContent.INSTANCE);
    public static final ComposableLambda composableSecond = ComposableLambdaKt.composableLambdaInstance(2016731327, false, ImmediateGenerateButtonLambda.INSTANCE);
}
