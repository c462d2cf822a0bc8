/*
 * Room table of wallets, each naming an account, optional seed, display order, name and icon.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class WalletDaoEntity(
    var seedId: Long?,
    var accountId: String,
    var order: Long,
    val walletName: String,
    val walletIcon: String,
) {
    /**
     * Zero lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
