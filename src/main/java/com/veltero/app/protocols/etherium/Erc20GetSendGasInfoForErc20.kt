/*
 * Builds the gas estimate for an ERC-20 token transfer. The recipient is resolved to a plain
 * address first, and a standard transfer(address, uint256) call is ABI-encoded. That call data
 * goes to getGasInfo, with the token contract as the target and the wallet as the sender.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.walletconnect.GasConstants
import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j

internal suspend fun Web3j.getSendGasInfoForErc20(
    recipientAddress: String, // either ens or public address
    amountWei: BigInteger,
    walletAddress: String,
    tokenAddress: String,
    network: BalanceNetworkEntity
): GasInfo.Erc20 {
    // The resolver accepts either an ENS name or an address, so callers can pass either one.
    val publicAddress = EnsResolver(this).resolve(recipientAddress)

    // The encoded string is the function selector followed by the packed address and amount
    // arguments.
    val data = FunctionEncoder.encode(
        Function(
            "transfer",
            listOf<Type<*>>(Address(publicAddress), Uint256(amountWei)),
            listOf<TypeReference<*>>(Erc20GetSendGasInfoFunction1())
        )
    )
    // The last flag is true only when the network's chainId is absent from GasConstants.chainIds.
    return getGasInfo(walletAddress, tokenAddress, data, !GasConstants.chainIds.contains(network.chainId))
}
