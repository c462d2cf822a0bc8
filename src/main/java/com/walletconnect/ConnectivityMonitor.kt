/*
 * Tracks whether any network offers internet access and reports changes to a listener. The
 * constructor registers a ConnectivityCallback at once, and shutdown unregisters it, so every
 * monitor needs a matching shutdown call. isConnected answers on demand, while
 * onConnectivityChange recomputes the state when the callback fires.
 */
package com.walletconnect

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectivityMonitor(

    val connectivityManager: ConnectivityManager,
    val listener: NetworkMonitor,

    ) : NetworkChecker {

    /**
     * This callback holds a reference to the monitor; it is the one object passed to both register
     * and unregister.
     */
    val networkCallback = ConnectivityCallback(this)

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun isConnected(): Boolean {
        // This is true if at least one network reports NET_CAPABILITY_INTERNET; a network with
        // null capabilities counts as offline.
        return connectivityManager.allNetworks.any {
            connectivityManager.getNetworkCapabilities(it)?.let { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } == true
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        /** Recomputes the online state after [network] changed and passes it on, or shuts the listener down. */
        @JvmStatic
        fun onConnectivityChange(monitor: ConnectivityMonitor, network: Network, isOnline: Boolean) {
            val online = monitor.connectivityManager.allNetworks.any {
                // The changed network takes the isOnline flag passed in, instead of being queried
                // again; every other network is queried.
                if (it == network) {
                    isOnline
                } else {
                    monitor.connectivityManager.getNetworkCapabilities(it)?.let { capabilities ->
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    } == true
                }
            }
            // The listener must be an OnlineStateHolder, or this cast throws ClassCastException.
            val callbacks = monitor.listener as OnlineStateHolder
            (callbacks.loaderReference.get() as ImageLoaderHost?)?.let {
                callbacks.isOnline = online
            } ?: callbacks.shutdown()
        }
    }
}
