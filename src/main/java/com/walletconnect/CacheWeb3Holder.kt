/*
 * Holds a cache use case and a Web3j connection manager together.
 */
package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class CacheWeb3Holder(val cacheUseCase: CacheUseCase, val web3jConnectManager: Web3jConnectManager)
