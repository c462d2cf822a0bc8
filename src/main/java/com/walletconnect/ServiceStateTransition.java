/*
 * Describes a Guava service leaving a given state. Kind 0 prints as terminated and any other kind
 * as stopping, so kind 0 from RUNNING gives terminated({from = RUNNING}).
 */
package com.walletconnect;
import com.google.common.util.concurrent.Service;


public final class ServiceStateTransition implements TransitionEvent {
    public final int kind;
    public final Service.State from;

    public ServiceStateTransition(Service.State service$State, int i) {
        this.kind = i;
        this.from = service$State;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Service.State service$State = this.from;
        switch (i) {
            case 0:
                return "terminated({from = " + service$State + "})";
            default:
                return "stopping({from = " + service$State + "})";
        }
    }
}
