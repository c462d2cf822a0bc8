/*
 * Holds one CallbackTarget as a final delegate on top of WrapperBase.
 */
package com.walletconnect;

public final class CallbackWrapper extends WrapperBase {

    public final CallbackTarget delegate;

    public CallbackWrapper(CallbackTarget delegate) {
        super();
        this.delegate = delegate;
    }

}
