/*
 * Builds lists of swappable token addresses for a network and forwards swap requests to the swap
 * API. Only ERC20 networks that have a chain id query that API, TRC20 lists come from the
 * network's own tokens, and BEP20 and UNKNOWN always give an empty list.
 */
package com.veltero.app.network.repositories

import com.veltero.app.network.Swap1InchApi
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.swap.Swap1InchEntity
import com.veltero.app.protocols.ProtocolType
import java.math.BigInteger

class SwapRepository(
    private val swap1InchApi: Swap1InchApi
) {

    suspend fun getSwapTokens(network: BalanceNetworkEntity): List<String> {
        return when (network.type) {
            ProtocolType.ERC20 -> {
                // A missing chain id ends the function with an empty list instead of querying the
                // API.
                val chainId = network.chainId ?: return emptyList()
                getSwap1InchTokens(chainId)
            }
            ProtocolType.BEP20 -> emptyList()
            ProtocolType.TRC20 -> {
                // Addresses are returned as stored, without the lowercasing that the ERC20 path
                // applies.
                network.tokens.map { return@map it.address }
            }
            ProtocolType.UNKNOWN -> emptyList()
        }
    }

    suspend fun getSwapTokens(network: AvailableNetworkEntity): List<String> {
        return when (network.protocolType) {
            ProtocolType.ERC20 -> {
                val chainId = network.chainId ?: return emptyList()
                // Uses each token value's address rather than the map key, and a null response or
                // token map falls through to an empty list.
                swap1InchApi.tokens(chainId)?.tokens?.map { return@map it.value.address.lowercase() } ?: return emptyList()
            }
            ProtocolType.BEP20 -> emptyList()
            ProtocolType.TRC20 -> {
                network.tokens.map { return@map it.address.lowercase() }.toMutableList().apply {
                    // One fixed address is appended after the network's own tokens, so this branch
                    // never returns an empty list.
                    add("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
                }
            }
            ProtocolType.UNKNOWN -> emptyList()
        }

    }

    /**
     * Returns the token map's keys in lowercase, so any address compared against them should be
     * lowercased too.
     */
    private suspend fun getSwap1InchTokens(chainId: Long): List<String> {
        return swap1InchApi.tokens(
            chainId
        ).tokens.keys.map { return@map it.lowercase() }
    }

    suspend fun swap(
        chainId: Long?,
        fromTokenAddress: String,
        toTokenAddress: String,
        amountWei: BigInteger,
        fromAddress: String,
        slippage: Int
    ): Swap1InchEntity {
        // The response goes through convert with the same amountWei that was sent in the request.
        return swap1InchApi.swap(
            chainId = chainId,
            fromTokenAddress = fromTokenAddress,
            toTokenAddress = toTokenAddress,
            amountWei = amountWei,
            fromAddress = fromAddress,
            slippage = slippage,
        ).convert(amountWei)
    }

}
