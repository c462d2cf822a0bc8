package com.walletconnect

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import java.math.BigInteger

/**
 * Token balances (in base units, keyed by token address) read on one network through its protocol.
 */
class GetBalanceUseCase(private val protocolManager: ProtocolManager) {

    /** The wallet's own balances of every token the network lists. */
    suspend operator fun invoke(network: AvailableNetworkEntity, walletAddress: String): Map<String, BigInteger> =
        getBalance(network.protocolType, network.networkRpcs, walletAddress, network.tokens.map { it.address }, walletAddress)

    /** The balances that contractAddressFrom holds, read with addressFrom's keys. */
    suspend fun getBalance(
        chainType: ProtocolType,
        rpcs: List<String>,
        addressFrom: String,
        addressesTo: List<String>,
        contractAddressFrom: String,
    ): Map<String, BigInteger> = protocolManager.getBalance(chainType, rpcs, addressFrom, addressesTo, contractAddressFrom)
}
