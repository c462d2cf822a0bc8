package com.walletconnect

import android.app.Application
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SessionRepository(val app: Application) {
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in this scope;
     * work runs on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        fun getActiveSessions(): ArrayList<Wallet.Model.Session> {
            // Sessions with null metaData are left out.
            val activeSessions = Web3Wallet.getListOfActiveSessions().filterTo(ArrayList()) { it.metaData != null }
            return activeSessions
        }
    }

    val events: MutableSharedFlow<Any?> = MutableSharedFlow()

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
