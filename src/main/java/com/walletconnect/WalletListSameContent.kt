/*
 * Checks whether two wallet lists hold the same wallets in any order. Each list is sorted by
 * public key and then user id, each wallet's shown fields are joined into one string, and the two
 * strings are compared.
 */
package com.walletconnect

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

object WalletListSameContent {

    operator fun invoke(
        old: List<WalletDataEntity>,
        new: List<WalletDataEntity>
    ): Boolean {
        var oldContent = ""
        old.sortedWith(compareBy({ it.publicKey }, { it.walletUserId }))
            .map {
                it.publicKey + it.walletUserId + it.walletIcon + it.protocolType + it.walletName
            }.forEach {
                oldContent = oldContent.plus(it)
            }

        var newContent = ""
        new.sortedWith(compareBy({ it.publicKey }, { it.walletUserId }))
            .map {
                it.publicKey + it.walletUserId + it.walletIcon + it.protocolType + it.walletName
            }.forEach {
                newContent = newContent.plus(it)
            }

        // Two empty lists give two empty strings, so they count as the same.
        return oldContent == newContent
    }
}
