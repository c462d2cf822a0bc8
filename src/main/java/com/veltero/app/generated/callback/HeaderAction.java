package com.veltero.app.generated.callback;

/** Data-binding listener callback (the shape the databinding compiler generates): forwards to the binding with its source id. */
public final class HeaderAction implements com.veltero.app.ui.views.HeaderAction {
    final Listener mListener;
    final int mSourceId;

    public HeaderAction(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onAction() {
        mListener._internalCallbackOnAction(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnAction(int sourceId);
    }
}
