/*
 * Suspend lambda that maps a list of bridge target items to a list of combined flows, one per
 * item. Each flow runs RouteFinder again whenever its item's network, its item's target token or
 * the view model's shared source token changes. The lambda never suspends and returns the list of
 * flows.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity;
import com.veltero.app.network.entity.bridge.BridgeTokenEntity;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

public final class BridgeTargetsCombiner extends SuspendLambda implements Function2<Object, Continuation<? super Object>, Object> {
    public Object targets;
    public final com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel viewModel;

    public BridgeTargetsCombiner(BridgeCreateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BridgeTargetsCombiner combiner = new BridgeTargetsCombiner(viewModel, continuation);
        // The incoming list is kept in a field for invokeSuspend to read.
        combiner.targets = value;
        return combiner;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Object> continuation) {
        return ((BridgeTargetsCombiner)create((List)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable items = (Iterable)(List)targets;
        // Capacity is the list size for a collection and 10 otherwise; an empty list yields an
        // empty result.
        ArrayList arraylist = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // One combined flow per target item
        for (BridgeTargets.Item item : (Iterable<BridgeTargets.Item>)items) {
            // The lambda receives network, target, source but passes source before target to find.
            // Its fourth argument, the continuation, is unused.
            arraylist.add(FlowKt.combine(item.getNetwork(), item.getTargetBridgeToken(), viewModel.getSourceBridgeToken(), (Function4) (network, target, source, completion) -> new RouteFinder().find((BridgeNetworkEntity) network, (BridgeTokenEntity) source, (BridgeTokenEntity) target)));
        }
        return arraylist;
    }
}
