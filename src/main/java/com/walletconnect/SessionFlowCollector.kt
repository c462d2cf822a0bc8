/*
 * Sends each value the upstream flow emits on to the wrapped collector, using the view model to
 * act on it. Each incoming value produces exactly one downstream emission in either mode.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 handles incoming wallet events; any other mode maps the active sessions to list items.
class SessionFlowCollector(val collector:FlowCollector<Any?>, val vm:WalletConnectViewModel, val mode:Int)
:FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // value must be a Wallet.Model or the cast throws; a proposal is executed before Unit
            // is emitted, and a request is passed to loadNotBlocking, whose return value is
            // emitted.
            0 -> collector.emit(when (val model = value as Wallet.Model) {
                is Wallet.Model.SessionProposal -> {
                    vm.executeSessionProposal(model)
                    Unit
                }
                is Wallet.Model.SessionRequest -> vm.loadNotBlocking { SessionRequestContinuation(vm, model)() }
                else -> Unit
            })
            else -> collector.emit(
                vm.walletConnectManager.getActiveSessions().map {
                    // The incoming value is not used here; the list is rebuilt from
                    // getActiveSessions each time. The address is the text after the last colon of
                    // each account, so "eip155:1:0xabc" gives "0xabc", and the first distinct one
                    // is kept; first() throws NoSuchElementException for a session without
                    // accounts. Missing metadata becomes empty strings.
                    ConnectItem(
                        walletAddress = it.namespaces.values
                            .flatMap { namespace -> namespace.accounts }
                            .mapNotNull { account -> account.split(":").lastOrNull() }
                            .distinct()
                            .first(),
                        topic = it.topic,
                        pairingTopic = it.pairingTopic,
                        icon = it.metaData?.icons?.firstOrNull() ?: "",
                        name = it.metaData?.name ?: "",
                        url = it.metaData?.url ?: ""
                    )
                })
        }
    }
}
