package com.veltero.app.ui.fragment.transaction.details

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.PHRASE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.transfer
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.standin.StandInServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import java.math.BigDecimal
import java.math.BigInteger

/** Speed-up and cancel of a pending EVM transaction: their gas price, their nonce, and what the node does with them. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TransactionReplacementTest {
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
    private val protocols = program.protocolManager()
    private val network = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18))
    private val tenth = BigInteger.TEN.pow(17)
    /** Built here: the node's own client lives outside Robolectric's class loader. */
    private val web3j = Web3j.build(HttpService(node.url()))

    /** A transfer of 0.1 coin from [index]'s wallet, sent and left pending (the node mines nothing meanwhile). */
    private suspend fun pendingTransfer(index: Int, to: String) = run {
        val from = program.wallet(ProtocolType.ERC20, index).address
        node.fund(from, BigInteger.TEN.pow(18))
        val send = protocols.transfer(from, network, network.nativeToken, to, BigDecimal("0.1"))
        send.transform().copy(hash = protocols.sendTransaction(send))
    }

    /** 10% above the higher of the node's price and the pending one. */
    private fun raised(pending: GasInfo) =
        BigInteger.valueOf((1.1 * web3j.ethGasPrice().send().gasPrice.max((pending as GasInfo.Erc20).gasPriceInWei).toDouble()).toLong())

    private fun nonceOf(hash: String?) = web3j.ethGetTransactionByHash(hash).send().transaction.get().nonce

    @Test
    fun speedUpResendsTheSameTransferAtAHigherPriceAndReplacesIt(): Unit = runBlocking {
        val to = protocols.getWalletAddress(PHRASE, ProtocolType.ERC20, 41)
        node.setAutomine(false)
        try {
            val pending = pendingTransfer(40, to)
            val speedUp = protocols.speedUpTransaction(pending)
            val gas = speedUp.gasInfo as GasInfo.Erc20
            assertEquals(TransactionType.SPEED_UP, speedUp.typeTransaction)
            assertEquals(raised(pending.gasInfo), gas.gasPriceInWei)
            assertEquals(nonceOf(pending.hash), gas.nonce)
            assertEquals(TransactionDataTo.SpeedUp(to, pending.id, pending.hash), speedUp.transactionData.single())

            val hash = protocols.sendTransaction(speedUp)
            node.mine()
            assertEquals("0x1", web3j.ethGetTransactionReceipt(hash).send().transactionReceipt.get().status)
            assertNull(web3j.ethGetTransactionReceipt(pending.hash).send().transactionReceipt.orElse(null))
            assertEquals(tenth, node.balance(to))
        } finally {
            node.setAutomine(true)
        }
    }

    @Test
    fun cancelSendsNothingToTheWalletItselfWithTheSameNonce(): Unit = runBlocking {
        val to = protocols.getWalletAddress(PHRASE, ProtocolType.ERC20, 43)
        node.setAutomine(false)
        try {
            val pending = pendingTransfer(42, to)
            val cancel = protocols.cancelTransaction(pending)
            val gas = cancel.gasInfo as GasInfo.Erc20
            assertEquals(TransactionType.CANCEL, cancel.typeTransaction)
            assertEquals(raised(pending.gasInfo), gas.gasPriceInWei)
            assertEquals(nonceOf(pending.hash), gas.nonce)
            assertEquals("", gas.gasData)
            assertEquals(BigInteger.ZERO, cancel.amountInWei)

            protocols.sendTransaction(cancel)
            node.mine()
            assertEquals(BigInteger.ZERO, node.balance(to))
        } finally {
            node.setAutomine(true)
        }
    }

    @Test
    fun aNodeThatDoesNotAnswerGivesNoReplacement(): Unit = runBlocking {
        val pending = pendingTransfer(44, protocols.getWalletAddress(PHRASE, ProtocolType.ERC20, 45))
        val unreachable = pending.copy(networkRpcs = listOf("http://127.0.0.1:1"))
        assertThrows(Exception::class.java) { runBlocking { protocols.speedUpTransaction(unreachable) } }
        assertThrows(Exception::class.java) { runBlocking { protocols.cancelTransaction(unreachable) } }
    }
}
