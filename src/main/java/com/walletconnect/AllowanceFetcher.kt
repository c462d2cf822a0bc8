/*
 * Fetches the token allowance for the cached wallet address through the protocol manager. It
 * returns null only when the token or network is missing, and turns every other failure or null
 * result into a user-facing error.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import java.math.BigDecimal

/**
 * Reads the token allowance for the current wallet; any failure or missing value
 * is reported as a [UserFacingException].
 */
class AllowanceFetcher(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
) {
    suspend fun fetchAllowance(
        balanceNetwork: BalanceNetworkEntity?,
        balanceToken: BalanceTokenEntity?,
    ): BigDecimal? {
        // Only this case returns null; every later path either returns an allowance or throws.
        if (balanceToken == null || balanceNetwork == null) return null
        // A throw from requireWalletAddress or getAllowance and a null allowance all end in the
        // same UserFacingException below.
        return runCatching {
            val walletAddress = cacheUseCase.requireWalletAddress()
            protocolManager.getAllowance(walletAddress, balanceNetwork, balanceToken)
        }.getOrNull() ?: throw UserFacingException(StringResource(R.string.transaction_allowance_error))
    }
}
