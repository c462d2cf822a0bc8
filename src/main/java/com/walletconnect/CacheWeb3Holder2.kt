/*
 * Bundles a cache use case and a Web3j connection manager as two read-only properties.
 */
package com.walletconnect

import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

class CacheWeb3Holder2(val cacheUseCase: CacheUseCase, val web3jConnectManager: Web3jConnectManager)
