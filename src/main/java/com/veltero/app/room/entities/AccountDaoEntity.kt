/*
 * Room table of accounts keyed by public key, holding each private key with its protocol type and
 * optional seed, payroll and wallet fields.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.veltero.app.protocols.ProtocolType

@Entity
data class AccountDaoEntity(
    @PrimaryKey val publicKey: String,
    val seedId: Long?,
    val privateKey: String,
    val protocolType: ProtocolType,
    val payrollToken: String? = null,
    val walletUserId: String? = null,
    val walletIndex: Int?,
)
