/*
 * Reads one wallet's balances for a list of token addresses and returns each address mapped to its
 * raw integer balance. All reads go out as a single multicall through MultiCallContract at a fixed
 * address. Native-token entries use an ETH-balance call, and all others use a token-balance call.
 * If the batch returns a different number of results than there are addresses, every balance is
 * read again with a separate call.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.protocols.etherium.web3j.MultiCallContract
import com.veltero.app.protocols.etherium.web3j.RemoteCall
import com.veltero.app.protocols.etherium.web3j.aggregate
import com.veltero.app.protocols.etherium.web3j.getBalance
import com.veltero.app.protocols.etherium.web3j.getEthBalance
import com.veltero.app.protocols.etherium.web3j.isNativeTokenAddress

import java.math.BigInteger

import org.web3j.abi.datatypes.Address
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.gas.DefaultGasProvider

fun List<String>.fetchBalances(
    web3j: Web3j,
    credentials: Credentials,
    searchWalletAddress: String,
    walletAddress: String
): Map<String, BigInteger> {
    val contract = MultiCallContract(
        "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
        web3j,
        credentials,
        DefaultGasProvider()
    )

    // The calls keep the list's order, so result i belongs to address i. The index mapping below
    // relies on this.
    val calls = map {
        RemoteCall(
            Address(it),
            if (isNativeTokenAddress(it)) contract.getEthBalance(searchWalletAddress) else contract.getTokenBalance(searchWalletAddress)
        )
    }

    val results = web3j.aggregate(contract, calls)

    return if (results.size != size) {
        // The multicall did not answer for every token, so each balance is requested on its own
        val singleWeb3j = web3j
        val singleCredentials = credentials
        val singleGasProvider = DefaultGasProvider()
        // This holds searchWalletAddress, the owner whose balances are read.
        val singleContractAddress = searchWalletAddress

        // associateWith keys the map by address, so a duplicated address yields one entry. Any
        // failing single call propagates out of this function.
        associateWith { if (isNativeTokenAddress(it)) singleWeb3j.getEthBalance(singleContractAddress) else singleWeb3j.getBalance(it, singleContractAddress, singleCredentials, singleGasProvider) }
    } else {
        // Only the first decoded value of each result is used. An empty result throws
        // NoSuchElementException, and a non-BigInteger value throws ClassCastException.
        results.mapIndexed { index, result -> this[index] to result.first().value as BigInteger }.toMap()
    }
}
