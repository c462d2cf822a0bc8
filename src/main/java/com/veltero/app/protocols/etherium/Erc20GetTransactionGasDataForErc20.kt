/*
 * Reads a mined or pending transaction by hash and copies its input, gas, price and nonce into
 * GasInfo.Erc20.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.GasInfo
import org.web3j.protocol.Web3j

internal suspend fun Web3j.getTransactionGasDataForErc20(hash: String): GasInfo.Erc20 {
    // get() throws if the node returns no transaction for this hash.
    val transaction = ethGetTransactionByHash(hash).send().transaction.get()
    return GasInfo.Erc20(gasData = transaction.input, gasLimit = transaction.gas, gasPriceInWei = transaction.gasPrice, nonce = transaction.nonce)
}
