/*
 * Refreshes the cached per-network balances of one wallet. The networkRefreshing flag makes a call
 * that starts while another refresh is running return at once. If the wallet has nothing cached,
 * the code first stores entries built from the networks and token info. It then builds each
 * network's balance, drops the networks that fail, and saves the rest. Errors in the body are
 * caught, so the flag is always cleared at the end.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.createBalanceNetworkEntity
import com.veltero.app.network.entity.custom.createBalanceTokenEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

suspend fun WalletBalanceViewModel.loadBalance(input: Pair<String, WalletDataEntity?>) {
    // With no wallet or no public key, it returns before checking or setting the flag.
    val walletAddress = input.second?.publicKey ?: return
    BigDecimalUtils.log(
        this,
        "check loading balance = ${networkRefreshing.value} update balance $walletAddress"
    )
    // Another balance refresh is still running
    if (networkRefreshing.value) return
    networkRefreshing.value = true
    BigDecimalUtils.log(this, "start loading balance walletAddress = $walletAddress")
    runCatching {
        val networks = getNetworksWithNativeTokenUseCase.getNetworks()
        val cacheNetworks = cacheUseCase.getBalanceNetworks(walletAddress)
        if (cacheNetworks.isEmpty()) {
            // Nothing cached for this wallet yet: store entries built from the networks and token info first
            val tokens = cacheUseCase.getTokensInfo()
            cacheUseCase.setBalanceNetworks(networks.map { network ->
                createBalanceNetworkEntity(network, network.tokens.map { token ->
                    val tokenInfo: TokenInfoEntity? = tokens?.firstOrNull {
                        it.symbol == token.symbol
                    }
                    createBalanceTokenEntity(network, token, tokenInfo)
                })
            }, walletAddress)
        }
        // A failing network is logged and dropped without stopping the others; with three networks
        // and one throwing, two entries are saved.
        val localNetworks = networks.map { network ->
            runCatching {
                buildNetworkBalance(walletAddress, network)
            }.getOrElse {
                logError(this, "error loading = ${network.networkName} $walletAddress")
                null
            }
        }.filterNotNull()
        // Replaces the entries stored above for this wallet, unless every network failed.
        if (networks.isEmpty() || localNetworks.isNotEmpty()) {
            cacheUseCase.setBalanceNetworks(localNetworks, walletAddress)
        }
        BigDecimalUtils.log(
            this,
            "start loading balance save full balance $walletAddress"
        )
    }.onFailure {
        if (BigDecimalUtils.debugMode) it.printStackTrace()
    }
    BigDecimalUtils.log(
        this,
        "end loading balance walletAddress = $walletAddress"
    )
    // This line is reached even when the block above threw, because runCatching absorbs the
    // failure.
    networkRefreshing.value = false
}
