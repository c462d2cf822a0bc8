/*
 * Holds the cache use case and web3j connection manager to pass together.
 */
package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class CacheWeb3Dependencies(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager,
)
