/*
 * Holds a transaction's sender, recipient, call data and BigInteger value; gasPrice and gas
 * default to null when omitted.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

data class TxEntity(
        val from: String,
        val to: String,
        val data: String,
        val value: BigInteger,
        val gasPrice: BigInteger? = null,
        val gas: BigInteger? = null

) : BaseNetworkEntity()
