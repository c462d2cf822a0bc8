/*
 * Plain holder that pairs a CacheUseCase with a Web3jConnectManager so both can be passed as one
 * value.
 */
package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class CacheWeb3Holder3(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
)
