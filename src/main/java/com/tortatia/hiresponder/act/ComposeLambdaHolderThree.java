/*
 * Holds two Compose lambdas, each created once when the class loads. Each takes a row scope,
 * composer and change flags and passes them unchanged to a different button content: copy text for
 * the first, immediate generate for the second.
 */
package com.tortatia.hiresponder.act;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposeLambdaHolderThree {
    public static final ComposableLambda composableFirst = ComposableLambdaKt.composableLambdaInstance(-600261513, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        CopyTextButtonContent.INSTANCE.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    });
    public static final ComposableLambda composableSecond = ComposableLambdaKt.composableLambdaInstance(2016731327, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        // The target is read only when the lambda runs, not when this static field is created.
        ImmediateGenerateButtonLambda.instance.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    });
}
