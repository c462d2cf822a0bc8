package com.veltero.app.ui.fragment.walletConnect

import com.veltero.app.storeCurrentWallet
import android.app.Activity
import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.veltero.app.collected
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.wallet
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.standin.StandInServers
import com.veltero.standin.WalletConnectDapp
import com.veltero.wallet.R
import com.walletconnect.NavigationEvent
import com.walletconnect.SessionRepository
import com.walletconnect.WalletRepository2
import java.math.BigInteger
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * J36-J38 through the WalletConnect screens' view models, each sheet opened with the arguments its screen navigates
 * with: pair and approve with the picked wallet, the session listed, a message signed and a transaction sent to the
 * node on the dApp's request, then the session disconnected.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(WalletConnectTestRunner::class)
@Config(application = Application::class)
class WalletConnectJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val servers = StandInServers.start()
    private val program = ProgramProtocols(app)
    private val mapper = jacksonObjectMapper()

    /** A sheet's view model with the argument its screen navigated with (JSON under DATA_VALUE). */
    private fun <T : BaseViewModel> T.opened(event: NavigationEvent) =
        apply { arguments.value = bundleOf("DATA_VALUE" to mapper.writeValueAsString(event.data)) }

    /** The dApp's call, made from another thread while the wallet answers on the main one. */
    private fun answer(call: () -> String): JsonNode {
        var text: String? = null
        val asking = Thread { text = call() }.apply { start() }
        awaitMain(app) { !asking.isAlive }
        return mapper.readTree(text!!)
    }

    @Test
    fun dappPairsSignsSendsAndIsDisconnected() = runBlocking {
        val address = program.storeCurrentWallet(ProtocolType.ERC20, 62)
        val cache = program.cache()
        val chain = servers.evm().chainId()
        cache.setBalanceNetworks(listOf(network(ProtocolType.ERC20, servers.evm().url(), chain, token("ETH", NATIVE, 18))), address)
        servers.evm().fund(address, BigInteger.TEN.pow(18))
        val sessions = SessionRepository(app).apply { start() }
        Robolectric.buildActivity(Activity::class.java).setup()
        val screen = WalletConnectViewModel(sessions, cache, WalletRepository2(program.database())).apply { erc20 = program.erc20() }
        val navigations = collected(screen.nextFragment)
        fun navigated(id: Int): NavigationEvent {
            awaitMain(app) { navigations.any { it.actionId == id } }
            return navigations.last { it.actionId == id }.also { navigations.remove(it) }
        }

        // J36: the scanned URI pairs; the proposal sheet shows the dApp and the current wallet, and approves with it.
        val dapp = WalletConnectDapp(servers.relay().url())
        screen.setData(dapp.propose(listOf("eip155:$chain"), listOf("personal_sign", "eth_sendTransaction")))
        val proposal = ProposalDialogViewModel(WalletRepository2(program.database()), cache).opened(navigated(R.id.proposalDialog))
        val proposals = collected(proposal.resultEvent)
        awaitMain(app) { proposal.data.value != null && proposal.wallet.value != null && proposal.wallets.value.isNotEmpty() }
        assertEquals("Test dApp", proposal.data.value!!.connection.name)
        proposal.clickConfirm()
        awaitMain(app) { proposals.isNotEmpty() }
        screen.setProposal(proposals.single())
        val accounts = answer { dapp.awaitSession() }.path("namespaces").path("eip155").path("accounts").map { it.asText() }
        assertEquals(listOf("eip155:$chain:$address"), accounts)

        // J37: the session is listed.
        screen.update()
        awaitMain(app) { screen.connections.value.isNotEmpty() }
        val listed = screen.connections.value.single()
        assertEquals("Test dApp", listed.name)

        // J38: personal_sign goes to the signing sheet; the dApp gets a signature of the wallet's key.
        var signed: JsonNode? = null
        val signing = Thread { signed = mapper.readTree(dapp.request("eip155:$chain", "personal_sign", listOf("0x68656c6c6f", address))) }.apply { start() }
        val sheet = WebSignMessageViewModel(cache, program.erc20()).opened(navigated(R.id.webSignMessageDialog))
        val signatures = collected(sheet.signMessage)
        awaitMain(app) { sheet.message.value != null }
        sheet.clickConfirm()
        awaitMain(app) { signatures.isNotEmpty() }
        screen.setConfirmSignMessage(signatures.single())
        awaitMain(app) { !signing.isAlive }
        val signature = Numeric.hexStringToByteArray(signed!!.path("result").asText())
        val key = Sign.signedPrefixedMessageToKey("hello".toByteArray(),
            Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))

        // J38: eth_sendTransaction: the sheet confirms, the PIN confirms, the node has the transfer and the dApp its hash.
        val receiver = "0x000000000000000000000000000000000000dead"
        var sent: JsonNode? = null
        val sending = Thread {
            sent = mapper.readTree(dapp.request("eip155:$chain", "eth_sendTransaction",
                listOf(mapOf("from" to address, "to" to receiver, "value" to "0x2386f26fc10000", "data" to "0x", "gas" to "0x5208"))))
        }.apply { start() }
        val confirm = SignTransactionDialogViewModel(cache).opened(navigated(R.id.signTransactionDialog))
        val confirmed = collected(confirm.resultEvent)
        awaitMain(app) { confirm.data.value != null }
        confirm.clickConfirm()
        awaitMain(app) { confirmed.isNotEmpty() }
        // The sheet hands the request on with its sender when confirmed (SignTransactionDialog).
        val request = confirm.data.value!!
        screen.setSignTransaction(RequestResult.Connection(request, request.requestData.from))
        val pin = navigated(R.id.pinConfirmDialog)
        screen.setConfirmRequestResult(PinConfirmResult(true, mapper.writeValueAsString(pin.data)))
        awaitMain(app) { !sending.isAlive }
        assertEquals(66, sent!!.path("result").asText().length)
        assertEquals(BigInteger.TEN.pow(16), servers.evm().balance(receiver))

        // J37: the details screen disconnects; the dApp is told and the list empties.
        screen.clickConnection(listed)
        val details = WalletConnectDetailsViewModel(cache, sessions).opened(navigated(R.id.action_walletConnectScannerFragment_to_walletConnectDetailsFragment))
        awaitMain(app) { details.data.value != null }
        details.clickDisconnect()
        answer { dapp.awaitRequest("wc_sessionDelete") }
        screen.update()
        awaitMain(app) { screen.connections.value.isEmpty() }
    }
}
