package com.veltero.app.generated.callback;

/** Data-binding listener callback (the shape the databinding compiler generates): forwards to the binding with its source id. */
public final class EditListener implements com.veltero.app.bindings.EditListener {
    final Listener mListener;
    final int mSourceId;

    public EditListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onEvent(String callbackArg_0) {
        mListener._internalCallbackOnEvent(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnEvent(int sourceId, String callbackArg_0);
    }
}
