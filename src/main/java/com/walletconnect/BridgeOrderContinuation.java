package com.walletconnect;

/**
 * Continuation for createOrder; result keeps the value passed in when it resumes.
 */
public final class BridgeOrderContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BridgeOrderUseCase useCase;

    public BridgeOrderContinuation(BridgeOrderUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) throws UserFacingException {
        this.result = result;
        // The sign bit marks a resumption. createOrder may throw UserFacingException straight out
        // of here.
        this.label |= 0x80000000;
        return this.useCase.createOrder(null, null, null, null, this);
    }
}
