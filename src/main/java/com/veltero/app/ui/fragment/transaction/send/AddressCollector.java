/*
 * Collects Unit signals and, on each one, passes the fragment's current clipboard text to the view
 * model as the send address.
 */
package com.veltero.app.ui.fragment.transaction.send;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddressCollector implements FlowCollector {
    public final SendFragment fragment;

    public AddressCollector(SendFragment sendFragment) {
        this.fragment = sendFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The Unit value carries no data; the emission only says when to read the clipboard.
        Unit unit = (Unit) obj;
        this.fragment.getViewModel().setAddress(this.fragment.getClipboardText());
        return Unit.INSTANCE;
    }
}
