package com.veltero.app.generated.callback;

/** Data-binding listener callback (the shape the databinding compiler generates): forwards to the binding with its source id. */
public final class OnTabItemSelect implements com.veltero.app.bindings.OnTabItemSelect {
    final Listener mListener;
    final int mSourceId;

    public OnTabItemSelect(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onItemSelect(int callbackArg_0) {
        mListener._internalCallbackOnItemSelect(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnItemSelect(int sourceId, int callbackArg_0);
    }
}
