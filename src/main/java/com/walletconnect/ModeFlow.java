/*
 * Flow that forwards collection of its source through a ModeFlowCollector built with the pay
 * manager and a mode of 0 or 1.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.veltero.app.managers.PayManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ModeFlow implements Flow {
    public final Flow source;
    public final PayManager manager;
    public final int caseIndex;

    public ModeFlow(Flow flow, PayManager payManager, int i) {
        this.caseIndex = i;
        this.source = flow;
        this.manager = payManager;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // caseIndex 0 selects mode 0, and any other value, not only 1, selects mode 1.
        switch (caseIndex) {
            case 0: {
                Object a = source.collect(new ModeFlowCollector(flowCollector, manager, 0), continuation);
                // If the source suspended, the suspension marker is passed up; otherwise
                // collection finished and Unit is returned.
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
            }
            default: {
                Object a = source.collect(new ModeFlowCollector(flowCollector, manager, 1), continuation);
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
            }
        }
    }
}
