/*
 * Function object called with one argument that may attach a lifecycle observer to a fragment's
 * view lifecycle. It holds the manager, fragment and entry it needs, and it returns Unit.INSTANCE
 * whenever it completes normally.
 */
package com.walletconnect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds the observer made for the entry to the fragment's view lifecycle once that lifecycle
 * is created, unless the fragment's tag is already among the manager's tags.
 */
public final class LifecycleAttachAction extends ArityLambda implements Function1 {

    public final FragmentObserverManager viewModelFlow;

    public final Fragment fragment;

    public final FragmentEntry owner;

    public LifecycleAttachAction(
            FragmentObserverManager viewModelFlow,
            Fragment fragment,
            FragmentEntry owner
    ) {
        super(1);
        this.viewModelFlow = viewModelFlow;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg0) {
        // A null argument skips all of the work.
        if (arg0 != null) {
            FragmentObserverManager viewModelFlow = this.viewModelFlow;
            Set tags = viewModelFlow.getTags();
            Fragment fragment = this.fragment;
            if (!CollectionUtils.contains(tags, fragment.getTag())) {
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this call needs the view to exist once the tag check passes.
                Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                // The state is checked only once: a lifecycle that is still INITIALIZED or already
                // DESTROYED gets no observer from this call.
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    FragmentEntry owner = this.owner;
                    lifecycle.addObserver((LifecycleObserver) viewModelFlow.observerFactory.invoke(owner));
                }
            }
        }

        return Unit.INSTANCE;
    }

}
