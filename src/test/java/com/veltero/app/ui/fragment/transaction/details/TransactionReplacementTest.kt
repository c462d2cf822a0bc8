package com.veltero.app.ui.fragment.transaction.details

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.PHRASE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.transfer
import com.veltero.app.protocols.wallet
import com.veltero.standin.StandInServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** Speed-up and cancel of a pending EVM transaction when the node does not answer (the jobs themselves: TransactionDetailsJobsTest). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TransactionReplacementTest {
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
    private val protocols = program.protocolManager()
    private val network = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18))

    /** A transfer of 0.1 coin from [index]'s wallet, sent to the node. */
    private suspend fun pendingTransfer(index: Int, to: String) = run {
        // Each test passes its own wallet index, so the funding and the nonces of one test do not
        // touch another's.
        val from = program.wallet(ProtocolType.ERC20, index).address
        node.fund(from, BigInteger.TEN.pow(18))
        val send = protocols.transfer(from, network, network.nativeToken, to, BigDecimal("0.1"))
        // The entity is given the hash the node returned, but it is not saved to the database.
        send.transform().copy(hash = protocols.sendTransaction(send))
    }

    @Test
    fun aNodeThatDoesNotAnswerGivesNoReplacement(): Unit = runBlocking {
        val pending = pendingTransfer(44, protocols.getWalletAddress(PHRASE, ProtocolType.ERC20, 45))
        // Only the copy's RPC list changes, while its hash and other fields still describe the
        // real pending transfer; port 1 on loopback is expected to refuse connections.
        val unreachable = pending.copy(networkRpcs = listOf("http://127.0.0.1:1"))
        // assertThrows takes a plain lambda, so the suspending call runs in its own runBlocking;
        // any Exception subclass satisfies the check.
        assertThrows(Exception::class.java) { runBlocking { protocols.speedUpTransaction(unreachable) } }
        assertThrows(Exception::class.java) { runBlocking { protocols.cancelTransaction(unreachable) } }
    }
}
