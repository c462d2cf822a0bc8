/*
 * Groups a cache use case and a Web3j connection manager in one holder without logic.
 */
package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class CacheWeb3jConfig(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
