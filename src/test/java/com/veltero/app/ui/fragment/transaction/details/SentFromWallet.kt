package com.veltero.app.ui.fragment.transaction.details

import androidx.test.core.app.ApplicationProvider
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.transfer
import com.veltero.app.room.entities.TransactionDaoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal

/**
 * What the send screen left behind in an earlier session: [amount] of [symbol] sent from wallet [from] to [to] on
 * its first network, as the confirm screen builds it, broadcast to the node and stored as the app stores a sent
 * transaction (sending: the app follows it to its receipt). Called before the program starts (WalletProgram.start's prepare), as the program reads its own database.
 */
fun sentFromWallet(from: String, symbol: String, to: String, amount: String): TransactionDaoEntity = runBlocking(Dispatchers.IO) {
    val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
    program.balancesManager().run { update(); observeState().first() }
    val network = program.cache().getBalanceNetworks(from).first()
    val protocols = program.protocolManager()
    val send = protocols.transfer(from, network, network.tokens.first { it.symbol == symbol }, to, BigDecimal(amount))
    send.transform().copy(hash = protocols.sendTransaction(send), lastStatus = TransactionStatus.SENDING).also { protocols.saveTransaction(from, it) }
}
