/*
 * Handles the moment the app-update binder service connects. It first turns the raw IBinder into a
 * service interface: the local object if the binder lives in this process, otherwise a proxy. It
 * then links the manager's death recipient to that binder, clears the binding flag and runs the
 * queued tasks in order before emptying the queue.
 */
package com.walletconnect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AppUpdateServiceConnection extends RemoteTask {
    public final ServiceConnectionImpl owner;
    public final IBinder binder;

    public AppUpdateServiceConnection(ServiceConnectionImpl owner, IBinder iBinder) {
        super();
        this.owner = owner;
        this.binder = iBinder;
    }

    @Override
    public final void onConnected() {
        AppUpdateServiceManager manager = this.owner.manager;
        int stubState = AppUpdateServiceStub.initState;
        IBinder iBinder = this.binder;
        AppUpdateService service;
        // A null binder leaves the manager with a null service, and the linkToDeath call below
        // depends on that service.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            // queryLocalInterface returns an object only for a same-process binder. A
            // cross-process binder is wrapped in a proxy.
            if (queryLocalInterface instanceof AppUpdateService) {
                service = (AppUpdateService) queryLocalInterface;
            } else {
                service = new AppUpdateServiceProxy(iBinder);
            }
        }
        manager.service = service;
        AppUpdateServiceManager connectedManager = this.owner.manager;
        connectedManager.logger.debug("linkToDeath");
        try {
            connectedManager.service.asBinder().linkToDeath(connectedManager.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed link is only logged, so the queued tasks still run.
            connectedManager.logger.error(e, "linkToDeath failed", new Object[0]);
        }
        // binding is cleared before the queued tasks run, so those tasks see a connected manager.
        connectedManager.binding = false;
        for (Runnable runnable : (ArrayList<Runnable>) connectedManager.pendingTasks) {
            runnable.run();
        }
        // The queue is cleared only after every task has run, so each queued task runs once per
        // connection.
        connectedManager.pendingTasks.clear();
    }
}
