package com.walletconnect

import android.app.Application
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.wallet.R
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class SessionRepository(val app: Application) {
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in this scope;
     * work runs on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        const val PROJECT_ID = "YOUR_WALLETCONNECT_PROJECT_ID"

        fun getActiveSessions(): ArrayList<Wallet.Model.Session> {
            // Sessions with null metaData are left out.
            val activeSessions = Web3Wallet.getListOfActiveSessions().filterTo(ArrayList()) { it.metaData != null }
            return activeSessions
        }
    }

    val events: MutableSharedFlow<Any?> = MutableSharedFlow()

    /**
     * Starts WalletConnect v2 (the application does, once): the core client on the relay (setting veltero.url.wc.relay,
     * else the public relay) under the app's project id, then the wallet client, whose callbacks
     * WalletDelegateForwarder hands to [events].
     */
    fun start() {
        val relay = System.getProperty("veltero.url.wc.relay", "wss://relay.walletconnect.com")
        val metaData = Core.Model.AppMetaData(
            name = app.getString(R.string.app_name), description = app.getString(R.string.app_name),
            url = "https://wallet.example", icons = listOf(), redirect = null
        )
        CoreClient.initialize(metaData, "$relay?projectId=$PROJECT_ID", ConnectionType.AUTOMATIC, app,
            onError = { Timber.e(it.throwable) })
        Web3Wallet.initialize(Wallet.Params.Init(CoreClient),
            onSuccess = { Web3Wallet.setWalletDelegate(WalletDelegateForwarder(this)) },
            onError = { Timber.e(it.throwable) })
    }

    fun getActiveSessions() = Companion.getActiveSessions()

    /** Makes the screens that follow [events] read the sessions again. */
    suspend fun sessionsUpdate() = events.emit(Unit)

    suspend fun disconnect(connection: ConnectionEntity?) = disconnectSession(connection!!.topic)

    /** Ends the session with the dApp; returns once the relay took the notice. */
    suspend fun disconnectSession(topic: String) = suspendCancellableCoroutine { continuation ->
        Web3Wallet.disconnectSession(Wallet.Params.SessionDisconnect(topic),
            onSuccess = { continuation.resume(Unit) },
            onError = { continuation.resumeWithException(it.throwable) })
    }

}
