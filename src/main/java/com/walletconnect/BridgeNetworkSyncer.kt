/*
 * Fetches bridge info from the order repository, turns it into network entities, caches them and
 * returns them. Each supported chain gets the tokens whose chain code equals its code. Each of
 * those tokens gets the routes that start from that chain and token, with limits scaled by the
 * destination token's decimals. Destination tokens are looked up across the whole token list, so a
 * route may target a chain that is itself dropped. The cache is written once, after every chain
 * has been mapped.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.repositories.OrderRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.type.ChainKind
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal

class BridgeNetworkSyncer(
    private val orderRepository: OrderRepository,
    private val cacheUseCase: CacheUseCase
) {

    suspend fun fetchBridgeNetworks(): List<BridgeNetworkEntity> {

        // A null info yields an empty list and leaves the cache as it was.
        val bridgeInfo = orderRepository.info() ?: return emptyList()

        val mappedNetworks = mutableListOf<BridgeNetworkEntity>()

        bridgeInfo.chains.forEach { n ->

            val tokensOfChain = bridgeInfo.tokens.filter { it.chain == n.code }

            // Chains of the UNKNOWN__ or SOL kind are dropped together with all their
            // tokens and routes.
            val networkProtocol = when (n.kind) {
                ChainKind.EVM -> ProtocolType.ERC20
                ChainKind.TRX -> ProtocolType.TRC20
                ChainKind.BTC -> ProtocolType.BEP20
                ChainKind.UNKNOWN__ -> return@forEach
                ChainKind.SOL -> return@forEach
            }

            // A missing chainId becomes 0, and the native symbol is uppercased, so "eth" is stored
            // as "ETH".
            mappedNetworks += BridgeNetworkEntity(
                type = networkProtocol,
                name = n.name,
                code = n.code,
                chainId = n.chainId?.toLong() ?: 0,
                imageUrl = n.icon,
                chainAddress = n.address,
                confirmations = n.confirmations,
                gas = n.tax,
                nativeSymbol = n.token.uppercase(),
                tokens = tokensOfChain.map { t ->

                    val tokenRoutes = bridgeInfo.routes
                        .filter { it.source == n.code && it.sourceToken == t.code }
                        .map { r ->

                            val toTokenInfo = bridgeInfo.tokens
                                .first { it.code == r.targetToken && it.chain == r.target }


                            // The destination token is looked up with first, which throws and
                            // aborts the whole sync if a route names a token that is not listed.
                            // Min, max and tax are truncated to integers, then converted with
                            // the destination token's decimals. A missing max becomes
                            // Long.MAX_VALUE. The fee is kept unscaled.
                            BridgeTokenRoutes(
                                source = r.source,
                                target = r.target,
                                sourceToken = r.sourceToken,
                                targetToken = r.targetToken,
                                min = fromBaseUnits(toTokenInfo.decimals, BigDecimal(r.min).toBigInteger()),
                                max = r.max?.let { fromBaseUnits(toTokenInfo.decimals, BigDecimal(it).toBigInteger()) }
                                    ?: BigDecimal.valueOf(Long.MAX_VALUE),
                                fee = BigDecimal(r.fee),
                                tax = fromBaseUnits(toTokenInfo.decimals, BigDecimal(r.tax).toBigInteger()),
                                symbol = toTokenInfo.symbol,
                                icon = toTokenInfo.icon,
                            )
                        }

                    BridgeTokenEntity(
                        code = t.code,
                        networkSymbol = n.code,
                        name = t.name,
                        address = t.address,
                        decimals = t.decimals,
                        symbol = t.symbol,
                        iconUrl = t.icon,
                        isNative = t.isNative,
                        priceUsd = BigDecimal(t.priceUsd.toString()),
                        routes = tokenRoutes
                    )
                },
                mode = n.mode
            )
        }

        // This is reached only if no lookup threw, so a failed sync never overwrites the cached
        // networks with a partial list.
        cacheUseCase.setBridgeNetworks(mappedNetworks)

        return mappedNetworks
    }
}
