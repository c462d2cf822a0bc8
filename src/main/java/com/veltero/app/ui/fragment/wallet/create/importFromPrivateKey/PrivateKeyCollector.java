/*
 * Collects Unit signals and, on each one, passes the fragment's current input to the view model as
 * the private key.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class PrivateKeyCollector implements FlowCollector {
    public final WalletImportFragment fragment;

    public PrivateKeyCollector(WalletImportFragment walletImportFragment) {
        this.fragment = walletImportFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The Unit carries no data; the emission only says when to read the input.
        Unit unit = (Unit) obj;
        this.fragment.getViewModel().changeKey(this.fragment.getInput());
        return Unit.INSTANCE;
    }
}
