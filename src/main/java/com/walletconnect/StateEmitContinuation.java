package com.walletconnect;

/**
 * Suspend state for PayMerchantFieldMapper.emit across suspension points.
 */
public final class StateEmitContinuation extends ContinuationBase {

    public final PayMerchantFieldMapper flow;
    public Object result;
    public int label;

    public StateEmitContinuation(PayMerchantFieldMapper stateSharedFlow, Continuation completion) {
        super(completion);
        flow = stateSharedFlow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells emit this is a resume, not a fresh call.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
