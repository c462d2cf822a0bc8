package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.bridge.NetworkProtocol
import com.veltero.app.network.repositories.OrderRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal

class BridgeNetworkSyncer(
    private val orderRepository: OrderRepository,
    private val cacheUseCase: CacheUseCase
) {

    /**
     * Returns an empty list and leaves the cache untouched when no bridge info is available.
     */
    suspend fun fetchBridgeNetworks(): List<BridgeNetworkEntity> {

        val bridgeInfo = orderRepository.info() ?: return emptyList()

        val mappedNetworks = mutableListOf<BridgeNetworkEntity>()

        bridgeInfo.networks.forEach { n ->

            val tokensOfChain = bridgeInfo.tokens.filter { it.chain == n.code }

            // Networks with the UNKNOWN__ or SOL protocol are dropped together with all their
            // tokens and routes.
            val networkProtocol = when (n.protocol) {
                NetworkProtocol.EVM -> ProtocolType.ERC20
                NetworkProtocol.TRX -> ProtocolType.TRC20
                NetworkProtocol.BTC -> ProtocolType.BEP20
                NetworkProtocol.UNKNOWN__ -> return@forEach
                NetworkProtocol.SOL -> return@forEach
            }

            mappedNetworks += BridgeNetworkEntity(
                type = networkProtocol,
                name = n.name,
                code = n.code,
                chainId = n.chainId?.toLong() ?: 0,
                icon = n.icon,
                rpcEndpoint = n.rpcUrl,
                confirmation = n.confirmations,
                explorerUrl = n.explorerUrl,
                symbol = n.symbol.uppercase(),
                supportedTokens = tokensOfChain.map { t ->

                    val tokenRoutes = bridgeInfo.routes
                        .filter { it.chain == n.code && it.tokenCode == t.code }
                        .map { r ->

                            val toTokenInfo = bridgeInfo.tokens
                                .first { it.code == r.toCode && it.chain == r.tokenChain }


                            // The destination token is looked up with first, which throws and
                            // aborts the whole sync if a route names a token that is not listed.
                            // Min, max and gas fee are truncated to integers, then converted with
                            // the destination token's decimals. A missing max becomes
                            // Long.MAX_VALUE. The fee is kept unscaled.
                            BridgeTokenRoutes(
                                chain = r.chain,
                                tokenChain = r.tokenChain,
                                tokenCode = r.tokenCode,
                                codeTo = r.toCode,
                                min = BigDecimal(r.min).toBigInteger().amountWithPrecision(toTokenInfo.decimals),
                                max = r.max?.let { BigDecimal(it).toBigInteger().amountWithPrecision(toTokenInfo.decimals) }
                                    ?: BigDecimal.valueOf(Long.MAX_VALUE),
                                fee = BigDecimal(r.fee),
                                gasFee = BigDecimal(r.tax).toBigInteger()
                                    .amountWithPrecision(toTokenInfo.decimals),
                                toTokenSymbol = toTokenInfo.symbol,
                                toTokenIcon = toTokenInfo.icon,
                            )
                        }

                    BridgeTokenEntity(
                        code = t.code,
                        chain = n.code,
                        name = t.name,
                        address = t.address,
                        decimals = t.decimals,
                        symbol = t.symbol,
                        icon = t.icon,
                        isNative = t.isNative,
                        priceUsd = BigDecimal(t.priceUsd.toString()),
                        routes = tokenRoutes
                    )
                },
                mode = n.mode
            )
        }

        // Replaces the cached networks with this result, even when the list is empty.
        cacheUseCase.setBridgeNetworks(mappedNetworks)

        return mappedNetworks
    }
}
