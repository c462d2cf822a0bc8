package com.veltero.app.generated.callback;

/** Data-binding listener callback (the shape the databinding compiler generates): forwards to the binding with its source id. */
public final class OnItemSelectedListener implements com.veltero.app.bindings.OnItemSelectedListener {
    final Listener mListener;
    final int mSourceId;

    public OnItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onItemSelectedListener(int callbackArg_0) {
        mListener._internalCallbackOnItemSelectedListener(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnItemSelectedListener(int sourceId, int callbackArg_0);
    }
}
