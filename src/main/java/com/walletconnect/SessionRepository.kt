package com.walletconnect

import android.app.Application
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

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

}
