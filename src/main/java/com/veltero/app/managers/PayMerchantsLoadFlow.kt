/*
 * Loads the pay merchant for an ERC20 wallet and emits PayMerchants states to a collector. It
 * first emits the cached merchant as Loading, or Empty when there is none. It then fetches the
 * merchant and its network from the repository, stores the result in the cache and emits Data or
 * Empty. A null or non-ERC20 wallet gets Empty at once.
 */
package com.veltero.app.managers

import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.walletconnect.log
import kotlinx.coroutines.flow.FlowCollector

class PayMerchantsLoadFlow(
    private val dataSource: PayManager,
) {
    suspend operator fun invoke(collector: FlowCollector<PayMerchants>, walletData: WalletDataEntity?, time: Long) {
        if (walletData == null || walletData.protocolType != ProtocolType.ERC20) {
            collector.emit(value = PayMerchants.Empty)
            return
        }
        // A failure while loading is not rethrown
        var loadingCache: PayMerchant? = null
        runCatching {
            // If a call below throws after Loading was emitted, the cached merchant is emitted as Data.
            val publicKey = walletData.publicKey
            collector.log("update PayMerchants $publicKey")
            var cache = dataSource.cacheUseCase.getPayMerchants(publicKey)
            // A cached merchant without a company counts as no cache, so Loading only ever carries
            // a merchant that has a company.
            if (cache?.merchant?.company == null) {
                cache = null
            }
            if (cache == null) {
                collector.emit(value = PayMerchants.Empty)
            } else {
                collector.emit(value = PayMerchants.Loading(cache = cache))
                // Kept so that the failure handler can fall back to it.
                loadingCache = cache
            }
            val merchant = dataSource.payRepository.getPayMerchants()
            if (merchant == null || merchant.company == null) {
                cache = null
            } else {
                // A result is built only if the merchant has a company, its target network is
                // among the fetched networks, and that network holds the target token; any miss
                // yields null and then Empty.
                val network = dataSource.payRepository.getPayNetworks().firstOrNull { network1 -> network1.code == merchant.targetNetworkId }
                if (network != null) {
                    cache = network.tokens.firstOrNull { token ->
                        token.code == merchant.targetTokenId
                    }?.let { token ->
                        PayMerchant(
                            wallet = walletData,
                            merchant = merchant,
                            network = network,
                            token = token
                        )
                    }
                } else {
                    cache = null
                }
            }
            dataSource.cacheUseCase.setPayMerchants(publicKey, cache)
            // Cleared after the cache write, so a failure from here on emits no fallback Data.
            loadingCache = null
            if (cache == null) {
                collector.emit(value = PayMerchants.Empty)
            } else {
                collector.emit(value = PayMerchants.Data(data = cache))
            }
        }.onFailure {
            // With no cached merchant, a failure emits nothing: the collector keeps Empty, or gets
            // no value at all if the cache read threw.
            loadingCache?.let { collector.emit(value = PayMerchants.Data(data = it)) }
        }
    }
}
