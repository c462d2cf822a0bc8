package com.veltero.app.protocols

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** The balances manager (v10): the back end's networks, the wallet's balances read on them and stored for the screens. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BalancesManagerTest {
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(ApplicationProvider.getApplicationContext())

    @Test
    fun walletBalancesAreReadOnTheBackEndNetworksAndStored() = runBlocking(Dispatchers.IO) {
        val wallet = program.wallet(ProtocolType.ERC20, 30).address
        // 3 × 10^18 wei is 3 coins; 5_250_000 units of 6-decimal USDT is 5.25.
        node.fund(wallet, BigInteger.TEN.pow(18) * BigInteger.valueOf(3))
        node.mint(EvmNode.USDT, wallet, BigInteger.valueOf(5_250_000))
        // The manager updates the current wallet, so the cache must hold this one before update
        // runs.
        program.cache().setCurrentWallet(WalletDataEntity(1, 1, "Main", "", null, wallet, ProtocolType.ERC20, null, 30))
        val balances = program.balancesManager()

        balances.update()
        // Waits for the first emitted state so the stored balances are read only after update has
        // produced them.
        balances.observeState().first()

        // single() also checks that the back end lists exactly one network for this wallet.
        val ethereum = program.cache().getBalanceNetworks(wallet).single()
        assertEquals(ProtocolType.ERC20, ethereum.type)
        assertEquals(0, BigDecimal(3).compareTo(ethereum.nativeToken.tokenBalance))
        assertEquals(0, BigDecimal("5.25").compareTo(ethereum.tokens.single { it.address == EvmNode.USDT }.tokenBalance))
        assertFalse(balances.balanceState.value)
    }
}
