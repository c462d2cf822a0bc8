/*
 * Holds one callback together with the executor to run it on, chained through next into a singly
 * linked list; EMPTY is one shared node that has neither.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public final class CallbackNode {
    public static final CallbackNode EMPTY;
    public final Executor executor;
    public CallbackNode next;
    public final Runnable callback;

    static  {
        EMPTY = new CallbackNode(null, null);
    }

    public CallbackNode(final Runnable callback, final Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
