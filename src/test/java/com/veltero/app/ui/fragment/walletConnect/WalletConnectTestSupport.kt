package com.veltero.app.ui.fragment.walletConnect

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.ProgramStart
import com.veltero.app.jobs.Screen
import com.veltero.app.storeWalletWithPin
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import com.veltero.standin.StandInServers
import com.veltero.standin.WalletConnectDapp
import com.veltero.wallet.R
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

/** Waits on the main looper for the dApp's [call] (made on another thread, as the wallet answers on the main one). */
fun answered(app: Application, call: () -> String): JsonNode {
    var text: String? = null
    val asking = Thread { text = call() }.apply { start() }
    awaitMain(app) { !asking.isAlive }
    return jacksonObjectMapper().readTree(text!!)
}

/** A dApp paired from the program's start, the program left on the WalletConnect screen. */
class PairedDapp(val screen: Screen, val dapp: WalletConnectDapp, val chain: Long, val address: String, val session: JsonNode)

/**
 * The pairing's steps: an EVM wallet of [privateKey] unlocked with its PIN, Settings, WalletConnect, a new connection whose
 * scanned code is the pairing URI of a dApp asking for [methods] on the node's chain, the proposal sheet confirmed.
 */
fun pairFromTheSettings(privateKey: String, methods: List<String>): PairedDapp {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val servers = StandInServers.start()
    val address = storeWalletWithPin(privateKey).publicKey
    val screen = Screen()
    screen.pin("123456")
    awaitMain(app) { screen.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation) != null }
    screen.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingsMainFragment
    awaitMain(app) { screen.activity.findViewById<View>(R.id.layoutWalletConnect)?.isShown == true }
    screen.tap(R.id.layoutWalletConnect)
    screen.awaitShown<WalletConnectFragment>()

    // The proposal sheet shows the dApp; confirming approves with the current wallet.
    val chain = servers.evm().chainId()
    val dapp = proposeFromTheScanner(screen, chain, methods)
    screen.tap(R.id.confirmButton)
    return PairedDapp(screen, dapp, chain, address, answered(app) { dapp.awaitSession() })
}

/** On the WalletConnect screen, New connection opens the scanner, which reads the pairing code of a dApp asking for [methods] on [chain]; the proposal sheet shows the dApp. */
fun proposeFromTheScanner(screen: Screen, chain: Long, methods: List<String>): WalletConnectDapp {
    val dapp = WalletConnectDapp(StandInServers.start().relay().url())
    val uri = dapp.propose(listOf("eip155:$chain"), methods)
    // New connection is off while the last approval is still Connecting…, until the relay answers its publish
    awaitMain(ApplicationProvider.getApplicationContext()) { screen.view<View>(R.id.backButton).isEnabled }
    screen.tapText("New connection")
    val scan = shadowOf(screen.activity).nextStartedActivityForResult
    shadowOf(screen.activity).nextStartedActivity // the scanner answers here, so the screen is not to follow it
    shadowOf(screen.activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", uri))
    awaitMain(ApplicationProvider.getApplicationContext()) { screen.fragments().any { it is ProposalDialog && it.view?.findViewById<TextView>(R.id.dappName)?.text.toString() == "Test dApp" } }
    return dapp
}
