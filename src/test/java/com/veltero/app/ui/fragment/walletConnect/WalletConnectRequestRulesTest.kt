/*
 * Drives WalletConnectViewModel against a dApp client on the relay started by StandInServers, and
 * checks what the dApp receives back. Covered are a refused proposal, a session listing the
 * wallet's address on every proposed chain, errors for a chain without a network and for refused
 * or unknown methods, and a signature the user declines. The screen's navigation events stand in
 * for the next screens: their data is decoded into the argument type, and the user's decision is
 * fed back through setProposal or setConfirmSignMessage. Requests run on separate threads and
 * share one answer variable.
 */
package com.veltero.app.ui.fragment.walletConnect

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.standin.StandInServers
import com.veltero.standin.WalletConnectDapp
import com.veltero.wallet.R
import com.walletconnect.NavigationEvent
import com.walletconnect.SessionRepository
import com.walletconnect.WalletRepository2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The rules a dApp's session requests meet: unknown chains, methods the wallet refuses, the user's refusals. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(WalletConnectTestRunner::class)
@Config(application = Application::class)
class WalletConnectRequestRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val servers = StandInServers.start()
    private val program = ProgramProtocols(app)

    @Test
    fun requestsAreAnsweredByTheRules() = runBlocking {
        // The current wallet is the ERC20 wallet at index 60, so address is the account every
        // session reports.
        val address = program.wallet(ProtocolType.ERC20, 60).address
        program.cache().setCurrentWallet(WalletDataEntity(1, 1, "Main", "", null, address, ProtocolType.ERC20, null, 60))
        val chain = servers.evm().chainId()
        // Only the node's chain gets a network, with native ETH at 18 decimals; eip155:999 has
        // none.
        program.cache().setBalanceNetworks(listOf(network(ProtocolType.ERC20, servers.evm().url(), chain, token("ETH", NATIVE, 18))), address)
        val sessions = SessionRepository(app).apply { start() }
        Robolectric.buildActivity(Activity::class.java).setup()
        val screen = WalletConnectViewModel(sessions, program.cache(), WalletRepository2(program.database())).apply { erc20 = program.erc20() }
        val navigations = mutableListOf<NavigationEvent>()
        // Undispatched so the collector is subscribed before setData's first navigation.
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { screen.nextFragment.collect { navigations.add(it) } }
        // Arguments reach a screen as JSON, as the navigation hands them on.
        var answer: JsonNode? = null
        fun json(text: String): JsonNode = jacksonObjectMapper().readTree(text)
        // Takes the newest navigation off the list, so each call consumes one, and round-trips its
        // data through JSON into the type the target screen would read.
        fun <T> argument(type: Class<T>): T = jacksonObjectMapper().run { readValue(writeValueAsString(navigations.removeLast().data), type) }

        // The user turns a proposal down: the dApp is told so.
        val refused = WalletConnectDapp(servers.relay().url())
        screen.setData(refused.propose(listOf("eip155:$chain"), listOf("personal_sign")))
        awaitMain(app) { navigations.any { it.actionId == R.id.proposalDialog } }
        val declined = argument(ProposerConnectionEntity::class.java)
        // Passing null for wallet and address refuses the proposal, and the dApp gets this
        // rejection message.
        screen.setProposal(RequestResult.Proposal(declined.connection.topic, declined.proposerPublicKey, null, null))
        assertEquals("User reject Session", json(refused.awaitSession()).path("error").path("message").asText())

        // A session on the node's chain and on a chain the wallet has no network for.
        val dapp = WalletConnectDapp(servers.relay().url())
        val methods = listOf("personal_sign", "eth_signTransaction", "eth_sendRawTransaction", "eth_coinbase")
        screen.setData(dapp.propose(listOf("eip155:$chain", "eip155:999"), methods))
        awaitMain(app) { navigations.any { it.actionId == R.id.proposalDialog } }
        val proposal = argument(ProposerConnectionEntity::class.java)
        // Accepting with wallet id 1 and the address.
        screen.setProposal(RequestResult.Proposal(proposal.connection.topic, proposal.proposerPublicKey, 1, address))
        val accounts = json(dapp.awaitSession()).path("namespaces").path("eip155").path("accounts").map { it.asText() }
        // The session lists the address on both chains, the one without a network included; that
        // chain is only refused when a request arrives.
        assertEquals(listOf("eip155:$chain:$address", "eip155:999:$address"), accounts)

        // The wallet answers on the main thread, so the dApp asks from another.
        fun ask(chainId: String, method: String, params: List<String>): Thread = Thread { answer = json(dapp.request(chainId, method, params)) }.apply { start() }
        fun error(chainId: String, method: String): String {
            // The params are only placeholders; these cases are decided by chain and method before
            // any content is used.
            val asking = ask(chainId, method, listOf("0x00", address))
            awaitMain(app) { !asking.isAlive }
            return answer!!.path("error").path("message").asText()
        }
        // Sorted by chain first: the unknown chain fails even for a method the wallet handles.
        assertEquals("Network not found", error("eip155:999", "personal_sign"))
        // eth_signTransaction is refused without asking the user; eth_sendRawTransaction and
        // unlisted methods get their own messages.
        assertEquals("User rejected the request", error("eip155:$chain", "eth_signTransaction"))
        assertEquals("Raw transaction sign not supported", error("eip155:$chain", "eth_sendRawTransaction"))
        assertEquals("Method not found", error("eip155:$chain", "eth_coinbase"))

        // A message to sign goes to the signing sheet; the user declines it there.
        val asking = ask("eip155:$chain", "personal_sign", listOf("0x68656c6c6f", address))
        awaitMain(app) { navigations.any { it.actionId == R.id.webSignMessageDialog } }
        val sign = argument(WebAppSign::class.java)
        // The hex message is passed to the signing sheet unchanged.
        assertEquals("0x68656c6c6f", sign.message)
        // A null signature reports the user's refusal, and the dApp gets "User cancelled".
        screen.setConfirmSignMessage(WebSignMessageResult(sign.id, null, sign.sessionRequest))
        awaitMain(app) { !asking.isAlive }
        assertEquals("User cancelled", answer!!.path("error").path("message").asText())
    }
}
