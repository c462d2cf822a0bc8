/*
 * Builds MonitorGuard conditions over a ManagedService's state, sharing the service's monitor so
 * they can be waited on while that monitor is held.
 */
package com.walletconnect;

import com.google.common.util.concurrent.Service;

public final class ServiceStatePredicate extends MonitorGuard {
    public final int kind;
    public final ManagedService service;

    public ServiceStatePredicate(ManagedService service, int i) {
        super(service.monitor);
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.service = service;
                    return;
                } else {
                    this.service = service;
                    return;
                }
            } else {
                this.service = service;
                return;
            }
        }
        this.service = service;
    }

    @Override
    public final boolean isSatisfied() {
        // Guava orders states NEW, STARTING, RUNNING, STOPPING, TERMINATED, FAILED. So kind 0
        // holds from RUNNING onward, kind 2 holds up to RUNNING, and the default holds for
        // TERMINATED or FAILED.
        switch (this.kind) {
            case 0:
                return this.service.state().compareTo(Service.State.RUNNING) >= 0;
            case 1:
                return this.service.state() == Service.State.NEW;
            case 2:
                return this.service.state().compareTo(Service.State.RUNNING) <= 0;
            default:
                return this.service.state().compareTo(Service.State.TERMINATED) >= 0;
        }
    }
}
