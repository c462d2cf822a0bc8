package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.usecases.cache.CacheUseCase
import java.util.UUID

/**
 * Builds swap transactions for the wallet address currently held in the cache.
 */
class SwapTransactionFactory(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase
) {
    suspend fun getMaxCommissionForSwap(
        balanceNetwork: BalanceNetworkEntity,
        swapObject: SwapObject
    ): Any? {
        // The current wallet address is read on every call. The nullable result comes straight
        // from the protocol manager.
        return protocolManager.getMaxCommission(
            cacheUseCase.getCurrentWalletAddress(),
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
        // The address is read once so that the sender, the gas estimate and the swap recipient are
        // always the same wallet.
        val walletAddress = cacheUseCase.getCurrentWalletAddress()

        // Each call gets a new random id, so building the same swap twice gives two distinct
        // items.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            from = walletAddress,
            networkType = balanceNetwork.type,
            type = TransactionType.SWAP,
            to = swapObject.to,
            value = swapObject.value,
            network = balanceNetwork,
            token = fromToken,
            gasInfo = protocolManager.getSwapGasInfo(walletAddress, balanceNetwork, swapObject),
            dataTo = listOf(
                TransactionDataTo.Swap(
                    tokenName = toToken.name,
                    tokenSymbol = toToken.symbol,
                    tokenIcon = toToken.imageUrl.orEmpty(),
                    tokenPrice = toToken.price,
                    tokenAddress = toToken.address,
                    recipient = walletAddress,
                    amountUsd = swapObject.toAmount,
                    slippage = slippage
                )
            ),
            amountFrom = swapObject.fromAmount
        )
    }
}
