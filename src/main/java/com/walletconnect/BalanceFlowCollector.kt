/*
 * Turns one upstream value into a list of network balances for the downstream collector, and the
 * constructor's mode picks how. In mode 0 the value is a cached row whose JSON data is parsed into
 * balances. In any other mode it is already a list of networks, and when it holds more than one
 * network a combined entry is put in front of it.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.isNativeTokenAddress
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.usecases.cache.CacheBalancesData
import com.veltero.app.usecases.cache.holders.BalanceCacheHolder
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class BalanceFlowCollector(
    private val downstream: FlowCollector<List<BalanceNetworkEntity>>,
    private val cacheHolder: BalanceCacheHolder,
    private val mode: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null row, null data, or a parse failure each end up as an empty list, so
                // downstream always gets a list and never an exception from bad cached JSON.
                val cache = (value as CacheDaoEntity?)?.data
                val networks = cache?.let {
                    runCatching {
                        cacheHolder.objectMapper.readValue(
                            it,
                            CacheBalancesData::class.java
                        )
                    }.getOrNull()?.balances
                } ?: listOf()
                downstream.emit(networks)
            }
            else -> {
                (value as List<BalanceNetworkEntity>).let { list ->
                    downstream.emit(
                        if (list.size > 1) {
                            // True as soon as any token on any network has a balance exactly equal
                            // to zero. isEqual compares by value, so 0 and 0.00 both count; this
                            // flag picks which token filter applies below.
                            val isOnlyZeroAmount =
                                list.any { network -> network.tokens.any { tokenE -> tokenE.tokenBalance.isEqual(BigDecimal.ZERO) } }

                            // The combined entry sums balanceUsd over all networks, so networks at
                            // 10 and 5.5 give 15.5. It takes nativeToken from the last network and
                            // enables the swap flag if any network has it.
                            val networkEntity = BalanceNetworkEntity(
                                networkId = "",
                                networkImageUrl = "",
                                protocol = ProtocolType.ERC20,
                                gweiFormat = null,
                                networkName = cacheHolder.getString(R.string.all_networks),
                                gweiImageUrl = "",
                                emptyList(),
                                0L,
                                balanceUsd = list.fold(BigDecimal.valueOf(0), { acc, networkE ->
                                    acc.add(networkE.balanceUsd)
                                }),
                                nativeToken = list.last().nativeToken,
                                tokens = list.map { it.tokens }
                                    .flatten()
                                    .run {
                                        // Tokens from every network are flattened into one list
                                        // before filtering, so the combined entry can hold tokens
                                        // from several networks.
                                        if (isOnlyZeroAmount) this.filter {
                                            it.tokenBalance.isEqual(BigDecimal.ZERO) || it.userToken
                                        } else {
                                            this.filter {
                                                it.tokenBalance.isEqual(BigDecimal.ZERO) || it.userToken ||
                                                    it.address.isNativeTokenAddress() || it.networkId == "BSC"
                                            }
                                        }
                                    },
                                null,
                                swap1inchNativeEnabled = list.any { it.swap1inchNativeEnabled }
                            )

                            // The input list is copied rather than changed, and the combined entry
                            // goes at index 0. Two networks in give three entries out; a list of
                            // zero or one passes through unchanged.
                            list.toMutableList().apply {
                                add(0, networkEntity)
                            }
                        } else list
                    )
                }
            }
        }
    }
}
