/*
 * Describes a connected peer: its topic, supported chain ids and optional display metadata.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class ConnectionEntity(
    val topic: String,
    val chainIds: List<Long>,
    val icon: String?,
    val name: String?,
    val description: String?,
    val url: String?,
) : BaseNetworkEntity()
