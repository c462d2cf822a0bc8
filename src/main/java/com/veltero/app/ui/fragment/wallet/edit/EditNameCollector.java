/*
 * Collects Unit signals and, on each one, passes the fragment's current input to the wallet view
 * model through changeName.
 */
package com.veltero.app.ui.fragment.wallet.edit;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class EditNameCollector implements FlowCollector {
    public final EditWalletFragment fragment;

    public EditNameCollector(EditWalletFragment editWalletFragment) {
        this.fragment = editWalletFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The Unit carries no data; the emission only says when to read the input.
        Unit unit = (Unit) obj;
        this.fragment.getViewModel().changeName(this.fragment.getInput());
        return Unit.INSTANCE;
    }
}
