/*
 * Creates one Compose lambda when the class loads and keeps it in a static field, so every caller
 * shares it; it passes the row scope, composer and change flags unchanged to ConfirmButtonContent.
 */
package com.tortatia.hiresponder.act;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposeLambdaHolderOne {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1437499022, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        ConfirmButtonContent.INSTANCE.invoke(scope, composer, changed);
        // Returns Unit because Function3 must return a value, even though the content only emits
        // UI.
        return Unit.INSTANCE;
    });
}
