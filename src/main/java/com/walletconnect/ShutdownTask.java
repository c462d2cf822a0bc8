/*
 * Runnable that acts on a ChannelManager according to kind. Kind 0 moves the manager to SHUTDOWN
 * with a status and releases its transports and listeners. Any other kind delivers the status to
 * every registered status listener. The shutdown path is skipped when the manager is already
 * SHUTDOWN, so running it again has no further effect.
 */
package com.walletconnect;

import io.grpc.ConnectivityState;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShutdownTask implements Runnable {
    public final int kind;
    public final ChannelManager manager;
    public final Status status;

    public ShutdownTask(ChannelManager manager, Status status, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                if (this.manager.connectivity.state != ConnectivityState.SHUTDOWN) {
                    ChannelManager manager = this.manager;
                    manager.shutdownStatus = this.status;
                    // The two listeners are detached here and notified only at the end, after both
                    // transports are shut down.
                    StatusListener firstListener = manager.firstListener;
                    StatusListener secondListener = manager.secondListener;
                    manager.firstListener = null;
                    manager.secondListener = null;
                    // The state is set before the teardown below, so a second run of this task
                    // sees SHUTDOWN and returns.
                    ChannelManager.setState(manager, ConnectivityState.SHUTDOWN);
                    manager.scheduler.cancel();
                    // With no status listeners, a kind-2 ChannelTask is queued before the drain
                    // below.
                    if (manager.listeners.isEmpty()) {
                        ChannelTask task = new ChannelTask(manager, 2);
                        manager.executor.execute(task);
                    }

                    manager.executor.drain();
                    ClientTransport transport = manager.transport;
                    if (transport != null) {
                        transport.shutdown();
                        // References are cleared once the transport is shut down.
                        manager.transport = null;
                        manager.transportHandle = null;
                    }

                    ClientTransport backupTransport = manager.backupTransport;
                    if (backupTransport != null) {
                        backupTransport.shutdown();
                        // The backup tracker gets the same shutdown status before both fields are
                        // dropped.
                        manager.backupTracker.onShutdown(this.status);
                        manager.backupTransport = null;
                        manager.backupTracker = null;
                    }

                    if (firstListener != null) {
                        firstListener.onShutdown(this.status);
                    }

                    if (secondListener != null) {
                        secondListener.onShutdown(this.status);
                    }
                }

                return;
            }
            default: {
                // Iterate over a copy so listeners may be removed while notifying
                Iterator iterator = new ArrayList<>(this.manager.listeners).iterator();
                while (iterator.hasNext()) {
                    StatusListener listener = (StatusListener) iterator.next();
                    // Each listener receives the same status, in list order.
                    listener.onStatus(this.status);
                }

                return;
            }
        }
    }
}
