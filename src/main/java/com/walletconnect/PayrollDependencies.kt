/*
 * Groups the cache use case and the connect manager as two read-only properties passed together.
 */
package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class PayrollDependencies(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
