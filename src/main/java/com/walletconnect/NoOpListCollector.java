/*
 * A stateless singleton flow collector that accepts each emitted list and discards it, finishing
 * without suspending.
 */
package com.walletconnect;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class NoOpListCollector implements FlowCollector {
    public static final NoOpListCollector INSTANCE = new NoOpListCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws for a non-null value that is not a List.
        List list = (List) value;
        return Unit.INSTANCE;
    }
}
