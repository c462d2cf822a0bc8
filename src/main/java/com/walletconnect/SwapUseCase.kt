/*
 * Turns user input into a swap request and fetches a SwapObject for it. createSwapData builds a
 * GetSwapData from nullable UI values. fetchSwap then validates the amount, swaps native tokens
 * for a placeholder address and converts the amount with toBaseUnits. It reads the wallet address
 * from the cache and routes by protocol type to the repository or the cloud API.
 */
package com.walletconnect

import android.content.res.Resources
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.swap.GetSwapData
import java.math.BigDecimal

class SwapUseCase(
    private val swapRepository: SwapRepository,
    private val cloudAPI: CloudAPI,
    private val cacheUseCase: CacheUseCase
) {
    suspend fun fetchSwap(getSwapData: GetSwapData): SwapObject? {
        // A zero or negative amount yields null before any network call.
        if (getSwapData.amount <= BigDecimal.ZERO) return null
        // An amount above the source balance also yields null; e.g. amount 5 against tokenBalance
        // 3 returns null, while 3 against 3 passes.
        if (getSwapData.amount > getSwapData.from.tokenBalance) return null

        val from = if (getSwapData.from.isNative) {
            NativeTokenAddress
        } else {
            getSwapData.from.address
        }

        val to = if (getSwapData.to.isNative) {
            NativeTokenAddress
        } else {
            getSwapData.to.address
        }

        val amount = toBaseUnits(getSwapData.from.decimals, getSwapData.amount)
        val currentWalletAddress = cacheUseCase.getCurrentWalletAddress()

        return when (getSwapData.network.type) {
            // ERC20 goes through the repository with chainId; currentWalletAddress!! throws
            // NullPointerException when no wallet address is cached.
            ProtocolType.ERC20 -> swapRepository.swap(
                chainId = getSwapData.network.chainId,
                fromTokenAddress = from,
                toTokenAddress = to,
                amountWei = amount,
                fromAddress = currentWalletAddress!!,
                slippage = getSwapData.slippage
            )
            // BEP20 and UNKNOWN never return: each throws Resources.NotFoundException.
            ProtocolType.BEP20 -> throw Resources.NotFoundException("bitcoin doesn't swap")
            // TRC20 calls the cloud API without a chainId and converts its response.
            ProtocolType.TRC20 -> cloudAPI.getSwapData(
                fromTokenAddress = from,
                toTokenAddress = to,
                amountWei = amount,
                fromAddress = currentWalletAddress!!,
                slippage = getSwapData.slippage
            ).convert()
            ProtocolType.UNKNOWN -> throw Resources.NotFoundException("ProtocolType UNKNOWN doesn't swap")
        }
    }

    companion object {
        // Placeholder address that stands for the chain's native coin
        private const val NativeTokenAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

        fun createSwapData(
            from: BalanceNetworkEntity?,
            to: BalanceTokenEntity?,
            tokenFrom: BalanceTokenEntity?,
            amount: String?,
            slippage: Int
        ): GetSwapData? {
            // Returns null when any argument is null or amount does not parse as a decimal, e.g.
            // "abc".
            val getSwapData = if (
                from != null &&
                to != null &&
                tokenFrom != null &&
                amount != null
            ) {
                val decimalAmount = amount.toBigDecimalOrNull()
                if (decimalAmount != null) {
                    // Arguments are remapped: from supplies the network, to becomes the swap
                    // source and tokenFrom the swap target.
                    GetSwapData(
                        network = from,
                        from = to,
                        to = tokenFrom,
                        amount = decimalAmount,
                        slippage = slippage
                    )
                } else null
            } else null

            return getSwapData

        }
    }
}
