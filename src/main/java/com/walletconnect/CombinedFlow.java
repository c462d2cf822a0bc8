/*
 * A cold Flow that, when collected, collects its source flow through a BundleValueCollector, which
 * also gets the state flow, the type and a mode flag and passes values on to the downstream
 * collector.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;

public final class CombinedFlow implements Flow {
    /**
     * Only 0 is special here: any other value makes collect use mode 1.
     */
    public final int mode;
    public final Flow source;
    public final StateFlow state;
    public final KClass type;

    public CombinedFlow(MutableStateFlow source, MutableStateFlow state, KClass type, int mode) {
        this.mode = mode;
        this.source = source;
        this.state = state;
        this.type = type;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.mode;
        StateFlow model = this.state;
        Flow data = this.source;
        KClass type = this.type;
        switch (i) {
            case 0:
                Object result = data.collect(new BundleValueCollector(collector, model, type, 0), continuation);
                // Follows the coroutine convention: the suspension marker is passed up unchanged
                // so the caller suspends; otherwise the call has finished and Unit is returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object result2 = data.collect(new BundleValueCollector(collector, model, type, 1), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
