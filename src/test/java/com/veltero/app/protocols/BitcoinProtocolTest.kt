package com.veltero.app.protocols

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.standin.StandInServers
import com.walletconnect.UserFacingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** Bitcoin (the code's BEP20) through ProtocolManager against the stand-in Electrum server. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BitcoinProtocolTest {
    private val electrum = StandInServers.start().electrum()
    private val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
    private val protocols = program.protocolManager()
    /**
     * No chain id, since the Electrum network is reached by URL alone.
     */
    private val network = network(ProtocolType.BEP20, electrum.url(), null, token("BTC", NATIVE, 8))
    private val recipient = "bc1qnjg0jd8228aq7egyzacy8cys3knf9xvrerkf9g"

    @Test
    fun balanceTransferFeeAndHistory() = runBlocking(Dispatchers.IO) { // history reads the database as the app does, off the main thread
        val wallet = program.wallet(ProtocolType.BEP20, 0).address
        electrum.fund(wallet, 1_000_000)
        // 1_000_000 satoshi is 0.01 BTC; the map is keyed by NATIVE.
        assertEquals(mapOf(NATIVE to BigInteger.valueOf(1_000_000)), protocols.getBalance(ProtocolType.BEP20, network.rpcs, wallet, listOf(NATIVE), wallet))

        // 0.004 BTC is 400_000 satoshi at 8 decimals.
        val send = protocols.transfer(wallet, network, network.nativeToken, recipient, BigDecimal("0.004"))
        val fee = send.gasInfo as GasInfo.Bep20
        assertEquals(BigInteger.TEN, fee.feeRate) // the server's 0.0001 BTC/kB
        val txid = protocols.sendTransaction(send)
        // One mined block confirms the send before balances are read.
        electrum.mine(1)
        assertEquals(400_000L, electrum.getBalance(recipient))
        assertTrue(electrum.getBalance(wallet) in 595_000L until 600_000L) // the change, less the fee

        protocols.updateHistory(wallet, listOf(network))
        // The history is read back from the database after updateHistory and matched by the
        // broadcast txid.
        val sent = protocols.getHistory(wallet, ProtocolType.BEP20).first().single { it.hash == txid }
        assertEquals(TransactionType.SEND, sent.typeTransaction)
        assertEquals("0x1", sent.typeEth)
    }

    @Test
    fun aSecondSendSpendsTheOutputsLeftByTheFirst() = runBlocking(Dispatchers.IO) {
        val wallet = program.wallet(ProtocolType.BEP20, 1).address
        electrum.fund(wallet, 1_000_000)
        // The balance is read before any transfer is built, as in each test of this file.
        protocols.getBalance(ProtocolType.BEP20, network.rpcs, wallet, listOf(NATIVE), wallet)
        val before = electrum.getBalance(recipient)
        protocols.sendTransaction(protocols.transfer(wallet, network, network.nativeToken, recipient, BigDecimal("0.001")))
        electrum.mine(1)
        // The second transfer has to spend the change the first one left, which the mined block
        // has just confirmed.
        protocols.sendTransaction(protocols.transfer(wallet, network, network.nativeToken, recipient, BigDecimal("0.001")))
        electrum.mine(1)
        // Two sends of 0.001 BTC add 200_000 satoshi to the recipient.
        assertEquals(before + 200_000L, electrum.getBalance(recipient))
    }

    @Test
    fun transferAboveTheBalanceIsRefused() = runBlocking {
        // This wallet comes from a fixed phrase and is stored in accountDao with its private key
        // directly, not through program.wallet.
        val created = protocols.createWallet("legal winner thank year wave sausage worth useful legal winner thank yellow", ProtocolType.BEP20, 0)
        val wallet = created.address
        program.database().accountDao.insert(AccountDaoEntity(wallet, null, created.privateKey, ProtocolType.BEP20, walletIndex = 0))
        electrum.fund(wallet, 10_000)
        protocols.getBalance(ProtocolType.BEP20, network.rpcs, wallet, listOf(NATIVE), wallet)
        // 0.01 BTC is 1_000_000 satoshi, against a balance of 10_000.
        val tooMuch = protocols.transfer(wallet, network, network.nativeToken, recipient, BigDecimal("0.01"))
        assertThrows(UserFacingException::class.java) { runBlocking { protocols.sendTransaction(tooMuch) } }
        // Nothing reached the server: the wallet still holds exactly its funding.
        assertEquals(10_000L, electrum.getBalance(wallet))
    }
}
