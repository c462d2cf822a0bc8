/*
 * Holds the resume state for two suspend functions of BridgeOrderUseCase: createOrder and
 * buildTransactionData. When either continuation is resumed, it stores the result, sets the sign
 * bit of label, and calls its function again with null arguments and itself. The function then
 * continues from the saved label and fields rather than from its parameters.
 */
package com.walletconnect;

import com.veltero.app.network.entity.bridge.BridgeOrderData;
import java.math.BigInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BridgeOrderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BridgeOrderUseCase useCase;

    public BridgeOrderContinuation(BridgeOrderUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is Integer.MIN_VALUE, the same sign-bit flag the nested class sets.
        this.label |= 0x80000000;
        return this.useCase.createOrder(null, null, null, null, this);
    }

    /**
     * Continuation for buildTransactionData. The seven argument slots, plus order and amount, keep
     * values while the function is suspended.
     */
    public static final class BuildTransactionData extends ContinuationImpl {
        public Object firstArg;
        public Object secondArg;
        public Object thirdArg;
        public Object fourthArg;
        public Object fifthArg;
        public Object sixthArg;
        public Object seventhArg;
        public BridgeOrderData order;
        public BigInteger amount;
        public Object result;
        public int label;
        public final BridgeOrderUseCase bridge;

        public BuildTransactionData(BridgeOrderUseCase bridge, Continuation completion) {
            super(completion);
            this.bridge = bridge;
        }

        @Override
        public final Object invokeSuspend(Object result) {
             this.result = result;
             this.label |= Integer.MIN_VALUE;
              return this.bridge.buildTransactionData(null, null, null, null, null, null, null, this);
              }




    }
}
