/*
 * Holds two shared ComposableLambda instances, built once when the class loads, each wrapping the
 * lambda returned by its Xiongji Kt class under a fixed key with tracking turned off.
 */
package com.tortatia.hiresponder.act;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda xiongjiStartQueryLabel = ComposableLambdaKt.composableLambdaInstance(1896136358, false, XiongjiStartQueryLabelKt.getXiongjiStartQueryLabel());
    public static final ComposableLambda searchIconContent = ComposableLambdaKt.composableLambdaInstance(582483869, false, XiongjiSearchIconLambdaKt.XiongjiSearchIconLambda());
}
