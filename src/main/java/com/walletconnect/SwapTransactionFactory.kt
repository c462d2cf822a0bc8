/*
 * Prepares swap data for the current wallet from a SwapObject quote. It can estimate the maximum
 * commission, or build the full TransactionDataItem ready for confirmation. Both paths read the
 * wallet through requireWalletAddress and leave chain-specific work, the commission and the gas,
 * to ProtocolManager.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal
import java.util.UUID

class SwapTransactionFactory(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase
) {
    suspend fun getMaxCommissionForSwap(
        balanceNetwork: BalanceNetworkEntity,
        swapObject: SwapObject
    ): BigDecimal? {
        // A null result from the protocol manager is passed to the caller unchanged.
        return protocolManager.getMaxCommission(
            cacheUseCase.requireWalletAddress(),
            balanceNetwork,
            swapObject
        )
    }

    suspend fun buildSwapTransactionData(
        balanceNetwork: BalanceNetworkEntity,
        fromToken: BalanceTokenEntity,
        toToken: BalanceTokenEntity,
        swapObject: SwapObject,
        slippage: Int
    ): TransactionDataItem {
        // Read once so gas estimation and the Swap recipient use the same address.
        val walletAddress = cacheUseCase.requireWalletAddress()

        // The call goes to the swap target with the quote's native value, spending fromAmount of
        // fromToken. The details describe the received side instead: toToken, toAmount and the own
        // wallet as recipient, with slippage passed through as given.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = balanceNetwork.type,
            transactionType = TransactionType.SWAP,
            transactionAddress = swapObject.to,
            transactionValue = swapObject.value,
            network = balanceNetwork,
            token = fromToken,
            gasInfo = protocolManager.getSwapGasInfo(walletAddress, balanceNetwork, swapObject),
            detailsTo = listOf(
                TransactionDataTo.Swap(
                    tokenName = toToken.name,
                    tokenCode = toToken.symbol,
                    tokenIcon = toToken.imageUrl.orEmpty(),
                    tokenPrice = toToken.price,
                    tokenAddress = toToken.address,
                    walletTo = walletAddress,
                    amount = swapObject.toAmount,
                    slippage = slippage
                )
            ),
            amount = swapObject.fromAmount
        )
    }
}
