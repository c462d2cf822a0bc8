package com.veltero.app.ui.fragment.receive;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReceiveWalletIdEmitter implements FlowCollector {
    public final ReceiveFragment fragment;

    public ReceiveWalletIdEmitter(ReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ReceiveFragment receiveFragment = fragment;
        // The emitted value is ignored; each emission copies the clipboard text into
        // the view model.
        receiveFragment.getViewModel().setWalletId(receiveFragment.getClipboardText());
        return Unit.INSTANCE;
    }
}
