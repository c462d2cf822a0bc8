/*
 * Computes speed-up gas info for a stored ERC-20 transaction. It keeps the same call data and
 * nonce so the new transaction replaces the old one.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.protocols.etherium.web3j.getGasPrice
import com.veltero.app.room.entities.TransactionDaoEntity
import java.math.BigInteger
import kotlin.math.max
import org.web3j.protocol.Web3j

internal suspend fun Web3j.getTransactionSpeedUpGasInfoForErc20(data: TransactionDaoEntity): GasInfo.Erc20 {
    // The stored gasInfo must be GasInfo.Erc20, or the cast throws.
    val gasInfo = data.gasInfo as GasInfo.Erc20

    val gasPriceNetwork = getGasPrice().toLong()
    val maxGasPrice = max(gasPriceNetwork, gasInfo.gasPriceInWei.toLong())
    // The higher of the network price and the old price is raised by 10%; for example, 20 gwei
    // becomes 22 gwei.
    val suggestedGasPrice = (1.1 * maxGasPrice.toDouble()).toLong()
    return gasInfo.copy(
        gasData = gasInfo.gasData,
        gasPriceInWei = BigInteger.valueOf(suggestedGasPrice),
        nonce = gasInfo.nonce
    )
}
