/*
 * Sends a native transfer to a local EVM node with automining off and follows it through the
 * transaction repository's subscription. The banner first reports the send as PENDING, and after
 * the node mines it reports SUCCESS, which is also what the database then holds. The submitter,
 * order repository and transaction repository are built by hand from one ProgramProtocols, so they
 * share its protocol manager, cache and database. A copied row for a second wallet, with its own
 * id and hash, is saved too: it never appears in the banner lists and stays PENDING in the store.
 */
package com.veltero.app.ui.activity.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.transfer
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.standin.StandInServers
import com.walletconnect.BridgeOrderUseCase
import com.walletconnect.ConfigModule
import com.walletconnect.MapProvider
import com.walletconnect.TransactionRepository
import com.walletconnect.TransactionSaver
import com.walletconnect.TransactionSubmitter
import com.veltero.app.network.repositories.OrderRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** The rules under sending: a sent transaction is followed until its chain settles it, and the banner gets the current wallet's rows only. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TransactionTrackingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(app)
    private val protocols = program.protocolManager()
    private val submitter = TransactionSubmitter(TransactionSaver(protocols, program.cache()), protocols)
    private val orders = OrderRepository(
        program.component.oauthRepositoryFactory.get(),
        MapProvider(ConfigModule()).get() as com.apollographql.apollo3.ApolloClient,
    )
    private val repository = TransactionRepository(program.database(), program.cache(), program.balancesManager(), submitter, BridgeOrderUseCase(orders, protocols))

    /**
     * Looks a row up by key on the IO dispatcher, off the test's thread. The sent transfer is
     * found by its hash and the copied row by its id. The !! fails the test if the row was never
     * saved.
     */
    private suspend fun stored(key: String) = withContext(Dispatchers.IO) { program.database().transactionDao.getTransaction(key)!! }

    @Test
    fun aSentTransferIsPendingUntilMinedThenSucceedsAndOtherWalletsStayOffTheBanner(): Unit = runBlocking {
        val network = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18))
        val other = program.wallet(ProtocolType.ERC20, 61).address
        val from = program.storeCurrentWallet(ProtocolType.ERC20, 60)
        node.fund(from, BigInteger.TEN.pow(18))
        // With automining off the transfer stays unmined, so PENDING can be observed before
        // node.mine() settles it.
        node.setAutomine(false)
        // An unlimited channel means trySend in the callback never drops an emission while the
        // test is not receiving.
        val banner = Channel<List<TransactionDaoEntity>>(Channel.UNLIMITED)
        // The subscription runs in runBlocking's scope, so it must be cancelled in finally, or
        // runBlocking would wait on it and never return.
        val job = repository.subscribe(this) { banner.trySend(it) }
        try {
            val hash = submitter.submit(protocols.transfer(from, network, network.nativeToken, other, BigDecimal("0.1")))
            // another wallet's running transfer is followed too, but never shown
            submitter.saveTransaction(stored(hash).copy(id = "other-wallet", walletKey = other, hash = "0x" + "1".repeat(64)))

            // Discards emissions until one holds a row in the given status and returns that whole
            // list. It fails after 20 s if no such emission comes.
            suspend fun next(status: TransactionStatus) = withTimeout(20_000) {
                var rows: List<TransactionDaoEntity>
                do rows = banner.receive() while (rows.none { it.lastStatus == status })
                rows
            }
            // The emitted list holds exactly the sent hash: the other wallet's row, although
            // followed, is not in it.
            assertEquals(listOf(hash), next(TransactionStatus.PENDING).map { it.hash })
            node.mine()
            assertEquals(listOf(hash), next(TransactionStatus.SUCCESS).map { it.hash })
            assertEquals(TransactionStatus.SUCCESS, stored(hash).lastStatus)
            // The copied row's hash was never sent to the node, so nothing settles it.
            assertEquals(TransactionStatus.PENDING, stored("other-wallet").lastStatus)
        } finally {
            // Cancelling lets runBlocking finish, and automining is restored for later tests on
            // the node.
            job.cancel()
            node.setAutomine(true)
        }
    }
}
