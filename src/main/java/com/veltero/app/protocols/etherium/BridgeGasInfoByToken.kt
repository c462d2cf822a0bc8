/*
 * Estimates gas for bridging an ERC20 token by transferring it to the source network's chain
 * contract. The call data is a standard transfer(chainAddress, amount) encoding with 32 zero hex
 * digits and the order id appended. Gas is estimated against the token contract.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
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

fun Web3j.fetchBridgeGasInfoByToken(
    sourceNetwork: BridgeNetworkEntity,
    wei: BigInteger,
    order: String,
    walletAddress: String,
    token: BridgeTokenEntity
): GasInfo.Erc20 {
    // The encoded transfer is a 4-byte selector followed by two 64-digit words. The zero run and
    // the prefix-stripped order id come after those words, so the order id is not part of the ABI
    // arguments.
    val data = EnsResolver(this).resolve(sourceNetwork.chainAddress).let {
        // The order id is appended after the encoded transfer call
        FunctionEncoder.encode(
            Function(
                "transfer",
                listOf(
                    Address(it),
                    Uint256(wei)
                ),
                listOf(BridgeTransferBoolTypeReference())
            )
        ) +
            "00000000000000000000000000000000" +
            Numeric.cleanHexPrefix(order)
    }

    // The target is the token contract, because the tokens move out of walletAddress through that
    // contract's transfer.
    return getGasInfo(walletAddress, token.address, data)
}
