package com.walletconnect;

import com.veltero.app.generated.callback.Function0$Listener;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a listener to a no-argument Function0 by binding a fixed index, which is passed back on
 * every invoke.
 */
public final class IndexedCallback implements Function0 {
    public final Function0$Listener listener;
    public final int index;

    public IndexedCallback(Function0$Listener function0$Listener, int i) {
        this.listener = function0$Listener;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return this.listener._internalCallbackInvoke(this.index);
    }
}
