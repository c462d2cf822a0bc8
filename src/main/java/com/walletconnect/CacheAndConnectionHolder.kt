package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Groups the cache use case with the web3j connection manager so both are passed as one
 * dependency.
 */
class CacheAndConnectionHolder(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
