package com.veltero.app.ui.fragment.token

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.api
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.wallet
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.UserFacingException
import com.walletconnect.WalletTokenUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/** The custom token rules: a custom token is read from its contract, a known or absent one is refused, a removed one leaves the list. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TokenRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(app)
    private val protocols = program.protocolManager()

    /**
     * The use case the tests drive, built on the program's protocols, wallet and swap
     * repositories, and cache.
     */
    private val tokens = WalletTokenUseCase(protocols, WalletRepository(api(0), protocols), SwapRepository(api(4)), program.cache())

    /** An unused address for a new contract. */
    private fun fresh() = "0x" + UUID.randomUUID().toString().replace("-", "").take(40).padStart(40, 'c')

    /**
     * Returns null when the block completes and the string resource id when it throws a
     * UserFacingException. Any other exception fails the test.
     */
    private suspend fun refusal(block: suspend () -> Unit) =
        try { block(); null } catch (e: UserFacingException) { e.resource.id }

    @Test
    fun aContractIsReadFromTheNodeAndAKnownOrMissingOneIsRefused() = runBlocking {
        val wallet = program.wallet(ProtocolType.ERC20, 70).address
        val contract = node.deployToken(fresh(), "Tea Token", "TEA", 6)
        // 2,500,000 base units of a 6-decimal token is 2.5 tokens.
        node.mint(contract, wallet, BigInteger.valueOf(2_500_000))
        val coin = token("ETH", NATIVE, 18)

        val added = tokens.addCustomToken(network(ProtocolType.ERC20, node.url(), node.chainId(), coin), wallet, contract)
        assertEquals("TEA" to 6, added.symbol to added.decimals)
        // compareTo ignores scale, so 2.5 and 2.500000 count as equal.
        assertEquals(0, BigDecimal("2.5").compareTo(added.tokenBalance))
        assertTrue(added.userToken)
        // a contract already listed, in any letter case, is refused before the node is asked
        val listed = network(ProtocolType.ERC20, "http://127.0.0.1:1", node.chainId(), coin, token("TEA", contract.uppercase(), 6))
        assertEquals(R.string.token_already_added, refusal { tokens.addCustomToken(listed, wallet, contract.lowercase()) })
        // An address with no contract on the node is refused as not found.
        assertEquals(R.string.token_not_found,
            refusal { tokens.addCustomToken(network(ProtocolType.ERC20, node.url(), node.chainId(), coin), wallet, "0x00000000000000000000000000000000000000ab") })
    }

    @Test
    fun aRemovedTokenLeavesTheCurrentWalletsList() = runBlocking {
        // removeUserToken gets no wallet, so this test stores the wallet as the current one.
        val wallet = program.storeCurrentWallet(ProtocolType.ERC20, 71)
        val network = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18))
        val added = tokens.addCustomToken(network, wallet, node.deployToken(fresh(), "Milk", "MLK", 18))
        // Writes the token into the cache, and reading it back right away gives just MLK.
        program.cache().addUserToken(wallet, network, added)
        assertEquals(listOf("MLK"), program.cache().getUserTokens(wallet, network.id, network.chainId).map { it.symbol })
        tokens.removeUserToken(network, added)
        // After removal, the wallet's list for this network and chain is empty.
        assertEquals(listOf<String>(), program.cache().getUserTokens(wallet, network.id, network.chainId).map { it.symbol })
    }
}
