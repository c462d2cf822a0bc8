package com.walletconnect

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * The networks whose balances a wallet shows: the back end's networks of the wallet's protocol, each
 * with the tokens the user added to it.
 */
class BalanceRepository(
    private val walletRepository: WalletRepository,
    private val cacheUseCase: CacheUseCase,
) {

    /** Loads the back end's network list into the cache, then the prices of their tokens. */
    suspend fun update() {
        val networks = walletRepository.getAvailableNetworks()
        cacheUseCase.setAvailableNetworks(networks)
        cacheUseCase.setTokensInfo(walletRepository.getTokenInfo(networks.flatMap { network -> network.tokens.map { it.symbol } }))
    }

    suspend operator fun invoke(wallet: WalletDataEntity): WalletNetworks = WalletNetworks(
        wallet.publicKey,
        cacheUseCase.getAvailableNetworks().orEmpty()
            .filter { it.protocolType == wallet.protocolType }
            .map { network ->
                network.copy(tokens = network.tokens + cacheUseCase.getUserTokens(wallet.publicKey, network.networkId, network.chainId))
            },
    )
}

/** A wallet's address with the networks (and tokens) its balances are read on. */
class WalletNetworks(val evmAddress: String, val networksWithToken: List<AvailableNetworkEntity>)
