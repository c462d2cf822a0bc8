/*
 * Pairs a username with an address as a network entity.
 */
package com.veltero.app.network.entity.walletId

import com.veltero.app.network.BaseNetworkEntity

data class WalletIdEntity(
        val username: String,
        val address: String
) : BaseNetworkEntity()
