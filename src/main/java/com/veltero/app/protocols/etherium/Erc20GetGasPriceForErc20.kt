/*
 * Fetches the network gas price for ERC-20 transfers by calling the shared getGasPrice helper with
 * its flag set to true.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.protocols.etherium.web3j.getGasPrice
import java.math.BigInteger
import org.web3j.protocol.Web3j

internal suspend fun Web3j.getGasPriceForErc20(): BigInteger {
    return getGasPrice(true)
}
