/*
 * Runs one start or stop step of the owner's ManagedService on whatever thread executes it, then
 * reports the outcome to the ServiceController.
 */
package com.walletconnect;

public final class LifecycleTask implements Runnable {
    public final ServiceController owner;
    /** 0 starts the owner's service, any other value shuts it down. */
    public final int kind;

    public LifecycleTask(ServiceController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = kind;
        try {
            switch (i) {
                // notifyStarted runs only if startUp returns normally; any Throwable, Errors
                // included, goes to notifyFailed instead.
                case 0:
                    ((ManagedService) this.owner.service).startUp();
                    this.owner.notifyStarted();
                    break;
                default:
                    ((ManagedService) this.owner.service).shutDown();
                    this.owner.notifyStopped();
                    break;
            }
        } catch (Throwable th) {
            this.owner.notifyFailed(th);
        }
    }
}
