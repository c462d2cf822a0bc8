/*
 * Wraps a downstream collector and converts each upstream value according to kind. Kinds 0 to 2
 * decode a cached entity's data with the holder's object mapper into available networks, bridge
 * networks or token infos. Any other kind maps a nullable wallet entity to a Boolean. Each
 * incoming value produces exactly one downstream emission.
 */
package com.walletconnect

import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.AvailableNetworks
import com.veltero.app.usecases.cache.BridgeNetworks
import com.veltero.app.usecases.cache.TokenInfos
import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses cached entries before passing them to [downstream]; [kind] selects what is parsed.
 * The last kind emits true only when no wallet entity arrives and [findStoredWallet] finds one.
 */
internal class CacheEmitter(
    private val downstream: FlowCollector<Any?>,
    private val holder: CacheUseCaseImpl,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts the value to the type its kind expects, so a non-null value of another
     * type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val entity = value as CacheDaoEntity?
                val parsed = entity?.data?.let {
                    // A missing entity, missing data or unparsable data all give null downstream.
                    runCatching {
                        holder.objectMapper.readValue(it, AvailableNetworks::class.java)
                    }.getOrNull()
                }
                downstream.emit(parsed)
            }
            1 -> {
                // Unlike kinds 0 and 2, a missing or unparsable entry here becomes an empty list,
                // not null.
                val entity = value as CacheDaoEntity?
                val parsed = entity?.data?.let {
                    runCatching {
                        holder.objectMapper.readValue(it, BridgeNetworks::class.java)
                    }.getOrNull()
                } ?: emptyList()
                downstream.emit(parsed)
            }
            2 -> {
                val entity = value as CacheDaoEntity?
                val parsed = entity?.data?.let {
                    runCatching {
                        holder.objectMapper.readValue(it, TokenInfos::class.java)
                    }.getOrNull()
                }
                downstream.emit(parsed)
            }
            else -> {
                // For example, a non-null wallet entity emits false, while a null one emits true
                // only when getWalletValue returns non-null.
                val result = if ((value as WalletDataEntity?) != null) false else holder.getWalletValue() != null
                downstream.emit(result)
            }
        }
    }
}
