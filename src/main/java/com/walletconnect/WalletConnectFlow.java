/*
 * A Flow over a source flow: each collect collects the source through a SessionFlowCollector that
 * wraps the downstream collector and the WalletConnectViewModel. Mode 0 builds that collector with
 * 0, and any other mode with 1.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class WalletConnectFlow implements Flow {
    /**
     * Only 0 is checked; every other value selects collector variant 1.
     */
    public final int mode;
    public final Flow source;
    public final WalletConnectViewModel viewModel;

    public WalletConnectFlow(Flow flow, WalletConnectViewModel viewModel2, int i) {
        this.mode = i;
        this.source = flow;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new SessionFlowCollector(flowCollector, this.viewModel, 0), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result
                // means the source finished, and Unit is returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new SessionFlowCollector(flowCollector, this.viewModel, 1), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }
}
