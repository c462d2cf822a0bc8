/*
 * Builds a single Flow type whose collect behaviour depends on the integer kind. Most kinds
 * collect one source flow through a wrapping collector that gets the argument and a variant index.
 * Kind 8 uses a splash-specific collector instead. Kinds 2 to 6 and 11 treat the source as an
 * array of flows and combine their latest values through a lambda built from the argument. Every
 * branch returns the coroutine suspension marker unchanged and otherwise returns Unit.
 */
package com.walletconnect;

import com.veltero.app.ui.activity.splash.SplashActivityViewModel;
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;
import com.veltero.app.usecases.cache.holders.WalletCacheHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlin.coroutines.Continuation;

public final class DispatchingFlow implements Flow {
    /**
     * Selects the branch in collect. Values 0 to 18 have their own cases, and any other value,
     * including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind, such as a mapper, a KClass, a view model, a list or a
     * multi-argument flow function. It is cast only inside collect.
     */
    public final Object argument;
    /**
     * Either a single Flow or a Flow array, depending on kind. A mismatch surfaces as a
     * ClassCastException when collection starts, not at construction.
     */
    public final Object source;

    /**
     * The parameter order is kind, source, argument, which differs from the field order.
     */
    public DispatchingFlow(int kind, Object source, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The variant index given to FlowTransformCollector is separate from kind. Here
                // kind 0 passes variant 0, kind 1 passes 1, and kind 9 later passes 3.
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (OperationRequest) this.argument, 0), continuation);
                // While the upstream collect suspends, the marker is passed back so the coroutine
                // machinery can resume later. Any completed result is replaced with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (ValueMapper) this.argument, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Flow[] flows = (Flow[]) this.source;
                // The combine operator emits the latest value of each flow once all have emitted.
                // The factory receives the same array plus index 0, and the lambda receives the
                // seven-argument function with variant 2.
                Object result = CombineKt.combineInternal(flowCollector, flows, new FlowArrayFactory(flows, 0), new ViewModelFlowLambda(null, (SevenArgFlowFunction) this.argument, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Flow[] flows = (Flow[]) this.source;
                // Same combine path as kind 2, with factory index 1 and lambda variant 3 for the
                // eight-argument function.
                Object result = CombineKt.combineInternal(flowCollector, flows, new FlowArrayFactory(flows, 1), new ViewModelFlowLambda(null, (EightArgFlowFunction) this.argument, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Flow[] flows = (Flow[]) this.source;
                // Factory index 2 and lambda variant 4 for the twelve-argument function.
                Object result = CombineKt.combineInternal(flowCollector, flows, new FlowArrayFactory(flows, 2), new ViewModelFlowLambda(null, (TwelveArgFlowFunction) this.argument, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Flow[] flows = (Flow[]) this.source;
                // Factory index 3 and lambda variant 5 for the thirteen-argument function.
                Object result = CombineKt.combineInternal(flowCollector, flows, new FlowArrayFactory(flows, 3), new ViewModelFlowLambda(null, (ThirteenArgFlowFunction) this.argument, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Flow[] flows = (Flow[]) this.source;
                // Factory index 4 and lambda variant 6 for the nine-argument function.
                Object result = CombineKt.combineInternal(flowCollector, flows, new FlowArrayFactory(flows, 4), new ViewModelFlowLambda(null, (NineArgFlowFunction) this.argument, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                // The argument is a KClass rather than a function, passed with collector variant
                // 2.
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (KClass) this.argument, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                // Only this kind uses a dedicated collector bound to the splash view model.
                Object result = ((Flow) this.source).collect(new SplashFlowCollector(flowCollector, (SplashActivityViewModel) this.argument), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (DeleteSeedDialogViewModel) this.argument, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (SelectIndexWalletDialogViewModel) this.argument, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                Flow[] flows = (Flow[]) this.source;
                // Breaks the index pattern of the other combine cases: the factory gets index 5,
                // but the lambda gets a List argument and variant 13.
                Object result = CombineKt.combineInternal(flowCollector, flows, new FlowArrayFactory(flows, 5), new ViewModelFlowLambda(null, (List) this.argument, 13), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                // Kinds 12 to 18 map in order to collector variants 5 to 11.
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (EmployerCompanyItem) this.argument, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (PayrollEmployerViewModel) this.argument, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (PayrollEmployerAddEmployeeViewModel) this.argument, 7), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (PayrollEmployerHistoryViewModel) this.argument, 8), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (BridgeCreateViewModel) this.argument, 9), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (TransactionConfirmViewModel) this.argument, 10), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 18: {
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (EditWalletViewModel) this.argument, 11), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // Catches kind 19 and every unlisted value. The argument is always cast to
                // WalletCacheHolder and collected with variant 12.
                Object result = ((Flow) this.source).collect(new FlowTransformCollector(flowCollector, (WalletCacheHolder) this.argument, 12), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
