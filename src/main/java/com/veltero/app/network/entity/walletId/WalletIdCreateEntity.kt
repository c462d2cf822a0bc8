/*
 * Bundles address, signed, message and type strings into one network entity; @Keep stops shrinkers
 * removing or renaming it.
 */
package com.veltero.app.network.entity.walletId

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class WalletIdCreateEntity(
        val address: String,
        val signed: String,
        val message: String,
        val type: String
) : BaseNetworkEntity()
