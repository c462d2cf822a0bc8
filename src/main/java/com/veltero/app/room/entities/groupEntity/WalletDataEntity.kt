/*
 * Holds one wallet's stored record: ids, ordering, display name and icon, public key, protocol,
 * and an optional seed, user id and index. The derived short labels are marked @JsonIgnore so
 * Jackson leaves them out of the JSON.
 */
package com.veltero.app.room.entities.groupEntity

import com.veltero.app.protocols.ProtocolType
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.NavigationHelper

data class WalletDataEntity(
    var id: Long,
    var order: Long,
    val walletName: String,
    val walletIcon: String,
    var seedId: Long?,
    val publicKey: String,
    val protocolType: ProtocolType,
    val walletUserId: String? = null,
    val walletIndex: Int?
) {

    @get:JsonIgnore
    val idOrShortPublicKey: String get() = walletUserId?.let { NavigationHelper.shortAddress(it.trim()) } // Use walletUserId or the public key shortened to 6 characters per side
            ?: getShortPublicKey(6)

    @get:JsonIgnore
    val publicKey8: String get() = getShortPublicKey(8)

    /**
     * Joins the first and last part characters around "..."; with part 3, "0xABCDEF1234" gives
     * "0xA...234", and a key shorter than 2*part repeats characters.
     */
    @JsonIgnore
    fun getShortPublicKey(part: Int) = publicKey.take(part) + "..." + publicKey.takeLast(part)

}
