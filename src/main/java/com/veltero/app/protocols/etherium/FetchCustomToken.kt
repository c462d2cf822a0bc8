/*
 * Looks up a token's name, symbol and decimals by its contract address and returns them as an
 * AvailableTokenEntity. The three metadata reads and the wallet's balance are batched into one
 * multicall, and the results are read by position. A missing, empty or mistyped metadata result
 * raises a user-facing "token not found" error rather than a raw exception.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.protocols.etherium.web3j.MultiCallContract
import com.veltero.app.protocols.etherium.web3j.RemoteCall
import com.veltero.app.protocols.etherium.web3j.aggregate
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException

import java.math.BigInteger

import org.web3j.abi.datatypes.Address
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.gas.DefaultGasProvider

fun fetchCustomToken(
    web3j: Web3j,
    walletAddress: String,
    credentials: Credentials,
    tokenAddress: String
): AvailableTokenEntity {
    val contract = MultiCallContract(
        walletAddress,
        web3j,
        credentials,
        DefaultGasProvider()
    )

    // The order of these calls fixes the result indexes read below: 0 is name, 1 is symbol, 2 is
    // decimals.
    val calls = listOf(
        RemoteCall(Address(tokenAddress), contract.name),
        RemoteCall(Address(tokenAddress), contract.symbol),
        RemoteCall(Address(tokenAddress), contract.decimals),
        RemoteCall(Address(tokenAddress), contract.getTokenBalance(walletAddress))
    )

    val results = web3j.aggregate(contract, calls)

    // getOrNull turns a short or empty result into null, and as? does the same for a wrong type.
    // Either case then reaches the throw.
    val name = results.getOrNull(0)?.getOrNull(0)?.value as? String
        ?: throw UserFacingException(StringResource(R.string.token_not_found))
    val symbol = results.getOrNull(1)?.getOrNull(0)?.value as? String
        ?: throw UserFacingException(StringResource(R.string.token_not_found))
    val decimals = results.getOrNull(2)?.getOrNull(0)?.value as? BigInteger
        ?: throw UserFacingException(StringResource(R.string.token_not_found))

    // BigInteger.toInt keeps only the low 32 bits, so a typical value such as 18 converts as is,
    // while an out-of-range value wraps.
    return AvailableTokenEntity(symbol, tokenAddress, decimals.toInt(), name)
}
