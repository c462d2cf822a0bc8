/*
 * Removes tokens from the current wallet's token list and adds custom tokens to it. Adding a token
 * checks for duplicates, looks the token up on the network, reads its balance and prices it from
 * repository token info. It also flags whether the token appears in the network's swap-token list,
 * which is taken from the cache or freshly fetched.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.custom.createUserBalanceTokenEntity
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R

import java.math.BigDecimal
import java.math.BigInteger

class WalletTokenUseCase constructor(
    private val protocolManager: ProtocolManager,
    private val walletRepository: WalletRepository,
    private val swapRepository: SwapRepository,
    private val cacheUseCase: CacheUseCase,
) {
    suspend fun removeUserToken(network: BalanceNetworkEntity, token: BalanceTokenEntity) {
        // Does nothing when there is no current wallet address.
        cacheUseCase.deleteUserToken(cacheUseCase.getCurrentWalletAddress() ?: return, network, token)
    }

    suspend fun addCustomToken(network: BalanceNetworkEntity, walletAddress: String, address: String): BalanceTokenEntity {
        // The comparison ignores case, so 0xABC and 0xabc count as the same token.
        val hasToken = network.tokens.map(BalanceTokenEntity::address).any { it.equals(address, true) }
        if (hasToken) {
            throw UserFacingException(StringResource(R.string.token_already_added))
        }

        val token = protocolManager.getCustomToken(walletAddress, network, address)
            ?: throw UserFacingException(StringResource(R.string.token_not_found))
        // A missing balance entry counts as zero.
        val balance = protocolManager.getBalance(network.type, network.rpcs, walletAddress, listOf(address), walletAddress)[address] ?: BigInteger.ZERO
        val tokenInfo = walletRepository.getTokenInfo(token.symbol)

        val ethBalance = fromBaseUnits(token.decimals, balance)
        // Missing price info makes the USD value zero. For example, a balance of 2 at a price of 3
        // gives 6.
        val balanceUsd = ethBalance * (tokenInfo?.price ?: BigDecimal.ZERO)

        return if (!network.swap1inchNativeEnabled) {
            // Without swap support the flag is checked against an empty list, so it is always
            // false.
            createUserBalanceTokenEntity(network, token, tokenInfo, ethBalance, balanceUsd, listOf<String>().contains(token.address.lowercase()))
        } else {
            // Cached swap tokens first, otherwise fetch and cache them; an empty list on failure
            val swapTokens = cacheUseCase.getSwapTokens(network.type, network.chainId) ?: kotlin.runCatching {
                swapRepository.getSwapTokens(network).also { cacheUseCase.saveSwapTokens(network.type, network.chainId, it) }
            }.getOrDefault(listOf())
            // The lowercased token address is matched exactly against the list, so swap entries
            // must also be lowercase to match.
            createUserBalanceTokenEntity(
                network,
                token,
                tokenInfo,
                ethBalance,
                balanceUsd,
                swapTokens.contains(
                    token.address.lowercase()),
            )
        }
    }
}
