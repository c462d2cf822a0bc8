/*
 * Derives replacement gas info for an ERC-20 transaction. It keeps the nonce and gas limit but
 * clears the call data and raises the price.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.protocols.etherium.web3j.getGasPrice
import java.math.BigInteger
import kotlin.math.max
import org.web3j.protocol.Web3j

internal suspend fun Web3j.getTransactionDeleteGasInfoForErc20(gasInfo: GasInfo.Erc20): GasInfo.Erc20 {
    val gasPriceNetwork = getGasPrice().toLong()
    val maxGasPrice = max(gasPriceNetwork, gasInfo.gasPriceInWei.toLong())
    // The higher of the two prices is raised by 10%; for example, 25 gwei becomes 27.5 gwei.
    val suggestedGasPrice = (1.1 * maxGasPrice.toDouble()).toLong()
    return gasInfo.copy(
        gasData = "",
        gasPriceInWei = BigInteger.valueOf(suggestedGasPrice),
        nonce = gasInfo.nonce
    )
}
