/*
 * Adds incoming session-request handling to the base holder; executeSessionRequest and
 * sendSessionRequestResult suspend, so they need a coroutine, while sendSessionRequestCancel does
 * not.
 */
package com.veltero.app.ui.fragment.walletConnect.main.holders

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.walletconnect.web3.wallet.client.Wallet

interface WalletConnectRequestHolder : WalletConnectBaseHolder {
    suspend fun executeSessionRequest(sessionRequest: Wallet.Model.SessionRequest, networks: List<BalanceNetworkEntity>)
    suspend fun sendSessionRequestResult(result: RequestResult.Connection)
    fun sendSessionRequestCancel(topic: String, requestId: Long)
    /**
     * Both address getters return String?, so callers must handle a request that yields no
     * address.
     */
    fun getAddressV1(sessionRequest: Wallet.Model.SessionRequest): String?
    fun getAddressV2(sessionRequest: Wallet.Model.SessionRequest): String?
}
