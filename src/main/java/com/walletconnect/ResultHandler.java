/*
 * Callback base that either receives a result through accept or is cancelled.
 */
package com.walletconnect;

public abstract class ResultHandler {
    public abstract void accept(Object result);
    public abstract void cancel();
}
