/*
 * Describes one chain by numeric id, with its endpoints, icon, supported tokens and a flag for
 * target use.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PayNetworksEntity(
    val chainId: Long,
    val name: String,
    val code: String,
    val address: String,
    val rpc: String,
    val explorer: String,
    val kind: String,
    val icon: String,
    val tokens: List<PayTokenEntity>,
    val isAllowedForTarget: Boolean
): BaseNetworkEntity()
