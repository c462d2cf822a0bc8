package com.veltero.app.ui.fragment.walletConnect

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.veltero.app.ProgramStart
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the main looper until [done], telling the network callbacks that Robolectric registers but never calls (the
 * WalletConnect SDK waits for one before it pairs) that the device's network is up, as Android does.
 */
fun awaitMain(app: Application, done: () -> Boolean) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val network = connectivity.activeNetwork!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    val told = HashSet<ConnectivityManager.NetworkCallback>()
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(connectivity).networkCallbacks.filter { told.add(it) }.forEach { it.onAvailable(network) }
        ProgramStart.idle()
        Thread.sleep(20)
    }
}
