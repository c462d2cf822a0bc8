package com.veltero.app.generated.callback;

/** Data-binding listener callback (the shape the databinding compiler generates): forwards to the binding with its source id. */
public final class AfterTextChanged implements com.veltero.app.ui.views.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onChange(String callbackArg_0) {
        mListener._internalCallbackOnChange1(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChange1(int sourceId, String callbackArg_0);
    }
}
