package com.veltero.app.generated.callback;

/** Data-binding listener callback (the shape the databinding compiler generates): forwards to the binding with its source id. */
public final class ActionInputChanged implements com.veltero.app.ui.views.ActionInputChanged {
    final Listener mListener;
    final int mSourceId;

    public ActionInputChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onAction() {
        mListener._internalCallbackOnAction1(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnAction1(int sourceId);
    }
}
