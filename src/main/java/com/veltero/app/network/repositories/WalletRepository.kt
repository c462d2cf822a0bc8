/*
 * Fetches network lists and token details, and reads, creates and resolves "@"-prefixed wallet
 * usernames through a remote API and a signing service. Username lookups by address turn failures
 * into null. Creating a username first checks the current one, then requests a message, signs it
 * with the wallet address and submits it.
 */
package com.veltero.app.network.repositories

import com.veltero.app.network.CloudAPI
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoRequest
import com.veltero.app.network.entity.walletId.WalletIdCreateEntity
import com.veltero.app.network.entity.walletId.WalletIdEntity
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType

class WalletRepository(
        private val cloudAPI: CloudAPI,
        private val protocolManager: ProtocolManager
) {

    suspend fun getAvailableNetworks(): List<AvailableNetworkEntity> {
        // Networks whose protocol type is UNKNOWN are dropped from the result.
        return cloudAPI.getAvailableNetworks().filter { it.protocolType != ProtocolType.UNKNOWN }
    }

    suspend fun getTokenInfo(tokens: List<String>): List<TokenInfoEntity> {
        // Duplicate tokens are removed first, so ["a","a","b"] sends ["a","b"].
        val data = TokenInfoRequest(tokens.distinct())

        return cloudAPI.getTokenInfo(data)
    }

    suspend fun getTokenInfo(tokens: String?): TokenInfoEntity? {
        if (tokens == null) {
            return null
        }

        val data = TokenInfoRequest(listOf(tokens))
        val result = cloudAPI.getTokenInfo(data)

        // Yields null when the API returns an empty list.
        return result.getOrNull(0)
    }


    suspend fun getWalletIdByAddress(address: String): WalletIdEntity? {
        // Any exception from the call becomes a null result.
        return runCatching {
            val respEntity = cloudAPI.getWalletIdByAddress(address)
            // Adds "@" only to a non-empty name that lacks it, so "bob" becomes "@bob".
            if (respEntity.username.isNotEmpty() && !respEntity.username.startsWith("@")) {
                respEntity.copy(username = "@${respEntity.username}")
            } else respEntity
        }.getOrNull()
    }

    suspend fun setWalletId(walletAddress: String, type: ProtocolType, walletIdWithPrefix: String): WalletIdEntity {
        val walletId = "@$walletIdWithPrefix"
        val walletIdEntity = getWalletIdByAddress(walletAddress)
        // Skips signing when the address already holds the requested name; this works because the
        // lookup adds the "@" prefix.
        if (walletIdEntity != null && walletIdEntity.username == walletId) return walletIdEntity
        val msg = cloudAPI.getWalletIdCreateMessage(walletId).message
        val signedMsg = protocolManager.signMessage(walletAddress, msg)
        val data = WalletIdCreateEntity(walletAddress, signedMsg, msg, type.value)
        return cloudAPI.setWalletId(data)
    }

    suspend fun getAddressByWalletId(walletId: String): WalletIdEntity {
        return cloudAPI.getAddressByWalletId("@$walletId")
    }
}
