/*
 * Keeps the suspended state for AnalysePageActVM.startPolling and, when resumed, calls
 * startPolling again, passing itself as the continuation.
 */
package com.tortatia.hiresponder.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalysePageContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    Object saved2;
    final AnalysePageActVM owner;
    int label;
    Object result;

    public AnalysePageContinuation(AnalysePageActVM analysePageActVM, Continuation fVar) {
        super(fVar);
        this.owner = analysePageActVM;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the low bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startPolling(this.owner, null, this);
    }

}
