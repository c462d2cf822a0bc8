/*
 * Flow collector that replaces the fragment's target adapter items with each emitted list; emit
 * returns Unit without suspending.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class BridgeTargetsCollector implements FlowCollector {
    public final BridgeCreateFragment fragment;

    public BridgeTargetsCollector(BridgeCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values must be Lists; anything else fails the cast.
        fragment.getAdapterTargets().setItems((List)value);
        return Unit.INSTANCE;
    }
}
