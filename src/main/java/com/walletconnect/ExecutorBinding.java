/*
 * Pairs a binding target with an executor in final fields, adding no behavior beyond BaseBinding.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public final class ExecutorBinding extends BaseBinding {
    public final BindingTarget delegate;
    public final Executor executor;

    public ExecutorBinding(BindingTarget delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
