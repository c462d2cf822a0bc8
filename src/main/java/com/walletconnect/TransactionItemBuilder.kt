/*
 * Builds send-transaction items for the current wallet. The amount is converted to base units with
 * the token's decimals, gas info comes from the protocol manager, and everything is packed into a
 * TransactionDataItem. Both methods need a current wallet address and throw IllegalStateException
 * without one.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.usecases.cache.CacheUseCase

import java.math.BigDecimal
import java.util.UUID

class TransactionItemBuilder(val protocolManager: ProtocolManager, val cacheUseCase: CacheUseCase) {

    /**
     * Commission ceiling for the network, asked of the protocol manager for the current wallet.
     */
    suspend fun getMaxCommission(
        balanceNetwork: BalanceNetworkEntity,
    ) = protocolManager.getMaxCommission(cacheUseCase.requireWalletAddress(), balanceNetwork)

    suspend fun createTransactionItem(
    balanceNetwork: BalanceNetworkEntity,
    addressTo: String,
    amount: BigDecimal,
    balanceToken: BalanceTokenEntity,
): TransactionDataItem {
    val amountBigInteger = toBaseUnits(balanceToken.decimals, amount)
    val walletAddress = cacheUseCase.requireWalletAddress()

    val infoEntity = protocolManager.getSendGasInfo(walletAddress, balanceNetwork,
        balanceToken.address, addressTo, amountBigInteger)

    // Each call gets a random UUID id. For a native coin the recipient is the target address and
    // the value carries the amount. For a token the target is the token contract, the value is
    // null, and the recipient appears only in detailsTo.
    return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = balanceNetwork.type,
            transactionType = TransactionType.SEND,
            transactionAddress = if (balanceToken.isNative) addressTo else balanceToken.address,
            transactionValue = if (balanceToken.isNative) amountBigInteger else null,
            network = balanceNetwork,
            token = balanceToken,
            gasInfo = infoEntity,
            detailsTo = listOf(
                TransactionDataTo.Send(addressTo)
            ),
            amount = amount
        )
    }
}

/** The current wallet's address; sending needs one. */
suspend fun CacheUseCase.requireWalletAddress(): String =
    getCurrentWalletAddress() ?: throw IllegalStateException("No current wallet.")
