/*
 * Estimates gas for a bridge deposit sent from the wallet to the source network's chain contract.
 * When an order id is given, the call data is assembled by hand as a hex string. Without one, it
 * is an ABI-encoded pay(address, amount) whose address argument is the resolved chain address
 * itself. Both branches end in one getGasInfo call, with the unresolved chainAddress as the
 * target.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.protocols.etherium.web3j.getGasInfo

import java.math.BigInteger

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric

fun Web3j.fetchBridgeGasInfoByOrder(order: String?, wei: BigInteger, sourceNetwork: BridgeNetworkEntity, walletAddress: String): GasInfo.Erc20 {
    val data = when {
        // The order id is inserted with its 0x prefix removed, and its length is not checked, so
        // the caller must supply it at the expected width. toHexStringNoPrefixZeroPadded pads the
        // amount on the left, for example 1000 wei becomes 61 zeros followed by "3e8". An amount
        // wider than 64 hex digits makes it throw.
        order != null -> {
            // Raw call data: selector, order id, zero padding and the amount padded to 64 hex digits
            val orderHex = "0xa654575d" +
                Numeric.cleanHexPrefix(order) +
                "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000" +
                Numeric.toHexStringNoPrefixZeroPadded(wei, 64)
            orderHex
        }

        else -> {
            val address = EnsResolver(this).resolve(sourceNetwork.chainAddress)
            FunctionEncoder.encode(
                Function(
                    "pay",
                    listOf(
                        Address(address),
                        Uint256(wei)
                    ),
                    listOf(BridgePayBoolTypeReference())
                )
            )
        }
    }

    return getGasInfo(walletAddress, sourceNetwork.chainAddress, data)
}
