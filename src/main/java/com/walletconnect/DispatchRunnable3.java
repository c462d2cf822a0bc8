/*
 * Runnable that forwards a stored position and payload to a receiver's dispatch method, picking
 * the receiver by a kind code.
 */
package com.walletconnect;

import java.io.Serializable;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final int position;
    public final Object target;
    public final Object payload;

    /**
     * Parameter order differs from field order: the kind code is the last argument.
     */
    public DispatchRunnable3(Object obj, int i, Serializable serializable, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        int i2 = this.position;
        Object obj2 = this.target;
        // Kind 0 treats the target as a DispatchSource and calls its receiver field; any other
        // kind treats the target itself as a DispatchReceiver. A target of the wrong type fails
        // with ClassCastException.
        switch (i) {
            case 0:
                ((DispatchSource) obj2).receiver.dispatch(i2, obj);
                return;
            default:
                ((DispatchReceiver) obj2).dispatch(i2, obj);
                return;
        }
    }
}
