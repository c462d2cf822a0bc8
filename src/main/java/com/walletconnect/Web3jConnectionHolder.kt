/*
 * Holds a cache use case and a Web3j connection manager as public properties, with no behaviour.
 */
package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class Web3jConnectionHolder(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
) {
}
