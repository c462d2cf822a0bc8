/*
 * Wraps a list of balance network entities in one kept data object.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class CacheBalancesData(
    val balances: List<BalanceNetworkEntity>
)
