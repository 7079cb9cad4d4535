/*
 * Keeps the suspended state for FrmChatVM.pollReply and, when resumed, calls pollReply again,
 * passing itself as the continuation.
 */
package com.tortatia.hiresponder.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrmChatDContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    Object saved2;
    final FrmChatVM owner;
    int label;
    Object result;

    public FrmChatDContinuation(FrmChatVM frmChatVM, Continuation fVar) {
        super(fVar);
        this.owner = frmChatVM;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the low bits, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollReply(this.owner, null, this);
    }

}
