/*
 * Adapts a Listener to Kotlin's no-argument function type: each invoke forwards the stored index,
 * so one listener can serve several sources and tell them apart.
 */
package com.veltero.app.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0 {
    public final Listener listener;
    public final int index;

    public Function0(Listener function0$Listener, int i) {
        this.listener = function0$Listener;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return this.listener._internalCallbackInvoke(this.index);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
