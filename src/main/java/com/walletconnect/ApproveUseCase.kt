package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.transaction.approve.ApproveData
import com.veltero.app.ui.fragment.transaction.approve.ApproveItem
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Approving a token for the swap router: the approve screen's data, whether a limit covers a
 * swap, and the approve transaction for a limit.
 */
class ApproveUseCase(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
) {
    /** The approve screen for a swap of [amount] [from] into [to]; it opens with an unlimited approve. */
    suspend operator fun invoke(
        network: BalanceNetworkEntity,
        from: BalanceTokenEntity,
        to: BalanceTokenEntity,
        amount: BigDecimal,
        slippage: Int,
    ): ApproveData {
        val transaction = protocolManager.getApproveData(
            cacheUseCase.requireWalletAddress(), network, from, TransactionType.SWAP, limitAmount(ApproveLimit.AllowAll, from)
        )
        return ApproveData(
            contract = (transaction.detailsTo.first() as TransactionDataTo.Send).walletTo,
            type = TransactionType.SWAP,
            networkName = network.name,
            networkIcon = network.imageUrl,
            tokenIcon = from.imageUrl,
            tokenSymbol = from.symbol,
            transaction = transaction,
            navigation = R.id.swapFragment,
            data = ApproveItem.Swap(network, from, to, amount, slippage.toString()),
        )
    }

    /** Whether [limit] lets the spender take [amount]. */
    fun isEnough(limit: ApproveLimit, amount: BigDecimal): Boolean = when (limit) {
        ApproveLimit.Disallow -> false
        ApproveLimit.AllowAll -> true
        is ApproveLimit.Custom -> limit.amount >= amount
    }

    /** The approve transaction of the screen's token for [limit]. */
    suspend fun approve(data: ApproveData, limit: ApproveLimit) = (data.data as ApproveItem.Swap).let { swap ->
        protocolManager.getApproveData(cacheUseCase.requireWalletAddress(), swap.network, swap.from, data.type, limitAmount(limit, swap.from))
    }

    /** The limit in token units: unlimited is the largest uint256 amount. */
    private fun limitAmount(limit: ApproveLimit, token: BalanceTokenEntity): BigDecimal = when (limit) {
        ApproveLimit.Disallow -> BigDecimal.ZERO
        ApproveLimit.AllowAll -> fromBaseUnits(token.decimals, BigInteger.TWO.pow(256).subtract(BigInteger.ONE))
        is ApproveLimit.Custom -> limit.amount
    }
}
