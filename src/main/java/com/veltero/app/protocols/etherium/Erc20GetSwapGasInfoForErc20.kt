/*
 * Turns a swap quote into ERC-20 gas info. The call data, gas limit and gas price are taken from
 * the quote's tx object. The nonce comes from the node.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.swap.Swap1InchEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.walletconnect.fromBaseUnits
import java.math.BigInteger
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName

internal suspend fun Web3j.getSwapGasInfoForErc20(
    walletAddress: String,
    swap1InchEntity: SwapObject
): GasInfo.Erc20 {

    // The nonce is counted over the PENDING block, so transactions that are still queued from this
    // wallet are included.
    val transactionCount = ethGetTransactionCount(walletAddress, DefaultBlockParameterName.PENDING).send().transactionCount

    // The cast fails for any SwapObject other than Swap1InchEntity, and a null gas or gasPrice
    // throws. The converted price is truncated to a whole number, raised by one and multiplied by
    // 10^9; for example, 12.3 becomes 13 × 10^9.
    return GasInfo.Erc20(
        gasData = (swap1InchEntity as Swap1InchEntity).tx.data,
        gasLimit = swap1InchEntity.tx.gas!!,
        gasPriceInWei = (fromBaseUnits(9, swap1InchEntity.tx.gasPrice!!)
            .toBigInteger() + BigInteger.ONE).multiply(BigInteger.TEN.pow(9)),
        nonce = transactionCount
    )
}
