/*
 * Collects Unit signals and, on each one, passes the fragment's current input to the view model as
 * the seed phrase.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromSeed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class SeedPhraseCollector implements FlowCollector {
    public final ImportFromSeedFragment fragment;

    public SeedPhraseCollector(ImportFromSeedFragment importFromSeedFragment) {
        this.fragment = importFromSeedFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The Unit carries no data; the emission only says when to read the input field.
        Unit unit = (Unit) obj;
        this.fragment.getViewModel().changePhrase(this.fragment.getInput());
        return Unit.INSTANCE;
    }
}
