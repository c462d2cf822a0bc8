package com.walletconnect;

public final class EmitContinuation22 extends ContinuationBase {
    public Object result;
    public int label;
    public final PayMerchantFieldMapper collector;

    public EmitContinuation22(PayMerchantFieldMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
