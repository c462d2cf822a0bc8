package com.walletconnect;

public final class EmitContinuation17 extends d41 {

    public final PayMerchantFieldMapper flow;
    public Object result;
    public int label;

    public EmitContinuation17(PayMerchantFieldMapper mapper, a41 completion) {
        super(completion);
        this.flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as being resumed
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
