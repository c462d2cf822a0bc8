package com.veltero.app.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.network.repositories.SettingsRepository
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.network.repositories.TronRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.walletconnect.ConstantSupplier
import com.walletconnect.NetworkErrorManager
import com.walletconnect.NetworkModule
import com.walletconnect.ServiceProvider
import dagger.internal.DoubleCheck
import java.math.BigInteger
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.tron.trident.core.ApiWrapper
import org.tron.trident.core.key.KeyPair

/** Each REST repository's main calls on the APIs as the component builds them (ServiceProvider ids 0 to 6), answered by the stand-ins. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * One factory serves every API here, and each interceptor gets a new NetworkErrorManager that
     * no test reads.
     */
    private val interceptors = CloudInterceptor_Factory.create(Provider { NetworkErrorManager() })

    /**
     * The cast is unchecked, so an id that does not match T fails only where the result is used,
     * with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> api(id: Int): T = DoubleCheck.provider(
        ServiceProvider(NetworkModule(), ConstantSupplier(ApplicationProvider.getApplicationContext<Application>()), interceptors, id)
    ).get() as T

    @Test
    fun settingsRepositoryReadsTheLatestVersion() = runBlocking {
        StandInServers.start().standIns().api().setLatestVersion("2.0.1", true)
        val version = SettingsRepository(api<CloudAPI>(0)).getVersion()
        assertEquals("2.0.1", version.version)
        assertTrue(version.forceUpdate)
    }

    @Test
    fun swapRepositoryListsTokensAndQuotesASwap() = runBlocking {
        val cloudApi = api<CloudAPI>(0)
        // The quote needs the chain id of the back end's EVM network, so that network is read from
        // CloudAPI first.
        val evm = cloudApi.getAvailableNetworks().first { it.protocolType == ProtocolType.ERC20 }
        val swapRepository = SwapRepository(api<Swap1InchApi>(4))
        assertTrue(swapRepository.getSwapTokens(evm).contains(EvmNode.USDT.lowercase()))
        // 10^18 base units is one whole coin of an 18-decimal token.
        val oneCoin = BigInteger.TEN.pow(18)
        val swap = swapRepository.swap(evm.chainId, "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee", EvmNode.USDT, oneCoin, EvmNode.ADMIN, 1)
        assertEquals(oneCoin, swap.fromTokenAmount)
        assertEquals("USDT", swap.toToken.symbol)
        assertTrue(swap.toAmount > java.math.BigDecimal.ZERO)
        assertEquals(EvmNode.SWAP_ROUTER.lowercase(), swap.to.lowercase())
    }

    @Test
    fun tronRepositoryReadsTheHistoryOfATransfer() = runBlocking {
        val tron = StandInServers.start().tron()
        val tronRepository = TronRepository(api<TronApi>(6))
        val sender = KeyPair.generate()
        val recipient = KeyPair.generate().toBase58CheckAddress()
        // 5_000_000 sun is 5 TRX, which covers the 1 TRX (1_000_000 sun) transfer.
        tron.fund(sender.toBase58CheckAddress(), 5_000_000)
        val wallet = ApiWrapper(tron.target(), tron.target(), sender.toPrivateKey())
        // The transfer is built, signed with the sender's key and broadcast; the returned id is
        // what the history must hold.
        val txId = wallet.broadcastTransaction(wallet.signTransaction(wallet.transfer(sender.toBase58CheckAddress(), recipient, 1_000_000)))
        wallet.close()

        val history = tronRepository.getHistory(recipient)
        // Fresh key pairs on each run mean the recipient's history holds exactly this one
        // transaction.
        assertEquals(listOf(txId), history.map { it.txID })
        assertEquals(1_000_000L, history.single().rawData!!.contract.first().parameter.value.amount)
    }
}
