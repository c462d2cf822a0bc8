/*
 * Holds one token of a network's token list. Name and logo default to null, and both flags default
 * to false.
 */
package com.veltero.app.network.entity.networks

import com.veltero.app.network.BaseNetworkEntity

data class AvailableTokenEntity(
    val symbol: String,
    val address: String,
    val decimals: Int,
    val name: String? = null,
    val logo: String? = null,
    val userToken: Boolean = false,
    val swap1inchEnabled: Boolean = false
) : BaseNetworkEntity()
