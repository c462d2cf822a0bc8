/*
 * Serves as the service connection for two referrer clients, chosen by instanceType: 0 for an
 * InstallReferrerConnector with a string payload, 1 for a GetAppsReferrerClientImpl with a state
 * listener. For type 0, a connected binder becomes an install-referrer service interface, either
 * local or proxied, and a task using it is queued on the connector's task queue. Null binders and
 * runtime errors are only logged. For type 1, connecting stores the interface and sets client
 * state 2 before notifying the listener. Disconnecting clears both and notifies it.
 */
package com.walletconnect

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import com.miui.referrer.IGetAppsReferrerService
import com.miui.referrer.api.GetAppsReferrerClientImpl
import com.miui.referrer.api.GetAppsReferrerStateListener
import com.miui.referrer.commons.LogUtils

/**
 * Only the two public constructors set instanceType, so client and payload always have the types
 * that each branch casts them to.
 */
class ReferrerServiceConnection private constructor(
    val instanceType: Int,
    val client: Any,
    val payload: Any
) : ServiceConnection {

    constructor(client: InstallReferrerConnector, payload: String) : this(0, client, payload)

    constructor(client: GetAppsReferrerClientImpl, stateListener: GetAppsReferrerStateListener) :
        this(1, client, stateListener)

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        when (instanceType) {
            0 -> {
                // A null binder logs an error and queues nothing.
                if (binder == null) {
                    val logger = (client as InstallReferrerConnector).service.logger
                    MeasurementService.requireInitialized(logger)
                    logger.errorLog.log("Install Referrer connection returned with null binder")
                } else {
                    try {
                        val serviceInterface: InstallReferrerServiceApi?
                        val queryLocalInterface: IInterface? =
                            binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                        // A local interface is used when the binder's process provides one;
                        // otherwise the binder is wrapped in BinderStubProxy with the same
                        // descriptor.
                        serviceInterface = if (queryLocalInterface is InstallReferrerServiceApi) {
                            queryLocalInterface
                        } else {
                            BinderStubProxy(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 2)
                        }
                        if (serviceInterface == null) {
                            val logger = (client as InstallReferrerConnector).service.logger
                            MeasurementService.requireInitialized(logger)
                            logger.errorLog.log("Install Referrer Service implementation was not found")
                        } else {
                            val logger = (client as InstallReferrerConnector).service.logger
                            MeasurementService.requireInitialized(logger)
                            logger.verboseLog.log("Install Referrer Service connected")
                            val taskQueue = (client as InstallReferrerConnector).service.taskQueue
                            MeasurementService.requireInitialized(taskQueue)
                            // The queued task receives this connection and the service interface,
                            // so the referrer call itself happens in that task, not in this
                            // callback.
                            taskQueue.enqueue(FlingRunnable(5, this, serviceInterface, this))
                        }
                    } catch (ex: RuntimeException) {
                        val logger = (client as InstallReferrerConnector).service.logger
                        MeasurementService.requireInitialized(logger)
                        logger.errorLog.logWithValue(ex, "Exception occurred while calling Install Referrer API")
                    }
                }
            }

            else -> {
                LogUtils.logVerbose("InstallReferrerClient", "GetApps Referrer service connected.")
                (client as GetAppsReferrerClientImpl).run {
                    this.service = IGetAppsReferrerService.Stub.asInterface(binder)
                    // State 2 is set before the listener is told 0, so the client already shows
                    // its connected state inside that callback.
                    this.clientState = 2
                }
                (payload as GetAppsReferrerStateListener).onGetAppsReferrerSetupFinished(0)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (instanceType) {
            // Type 0 only logs the disconnect and changes no state.
            0 -> {
                val logger = (client as InstallReferrerConnector).service.logger
                MeasurementService.requireInitialized(logger)
                logger.verboseLog.log("Install Referrer Service disconnected")
            }

            else -> {
                LogUtils.logWarn("InstallReferrerClient", "GetApps Referrer service disconnected.")
                (client as GetAppsReferrerClientImpl).service = null
                client.clientState = 0
                (payload as GetAppsReferrerStateListener).onGetAppsServiceDisconnected()
            }
        }
    }
}
