package com.walletconnect;

/** A Guava Service state transition kept for its listeners (ServiceStateTransition, ServiceFailedState); each tells itself by toString. */
public interface TransitionEvent {
}
