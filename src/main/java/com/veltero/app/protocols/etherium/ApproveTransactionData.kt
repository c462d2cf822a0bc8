/*
 * Builds an ERC20 approve transaction that lets a spender move up to a given amount of the
 * wallet's token, and returns it together with its gas estimate as a TransactionDataItem. The
 * decimal limit is converted to base units, ABI-encoded as approve(spender, amount) and handed to
 * getGasInfo with the token contract as the call target.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.swap.Swap1InchSpender
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.network.entity.gas.TransactionDataItem

import java.math.BigDecimal
import java.util.UUID

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import com.walletconnect.toBaseUnits

fun buildApproveTransaction(
    web3j: Web3j,
    token: BalanceTokenEntity,
    limit: BigDecimal,
    spender: Swap1InchSpender,
    walletAddress: String,
    network: BalanceNetworkEntity,
    type: TransactionType
): TransactionDataItem {
    // The contract works with integer amounts, so the decimal limit is converted using the token's
    // decimals before encoding.
    val wei = toBaseUnits(token.decimals, limit)

    // EnsResolver.resolve returns a plain hex address as given and looks up ENS names, so the
    // encoded spender is always a hex address.
    val data = FunctionEncoder.encode(
        Function(
            "approve",
            listOf(
                Address(EnsResolver(web3j).resolve(spender.address)),
                Uint256(wei)
            ),
            listOf(ApproveBoolTypeReference())
        )
    )

    // Gas is estimated for a call from the wallet to the token contract, not to the spender. The
    // item keeps the decimal limit rather than the base-unit amount, and records the spender
    // address as given, before ENS resolution.
    return web3j.getGasInfo(walletAddress, token.address, data).let {
        TransactionDataItem(
            UUID.randomUUID().toString(),
            walletAddress,
            network.type,
            type,
            token.address,
            null,
            network,
            token,
            it,
            true,
            listOf(TransactionDataTo.Send(spender.address)),
            limit
        )
    }
}
