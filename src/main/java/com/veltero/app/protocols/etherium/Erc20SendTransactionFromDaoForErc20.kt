/*
 * Resends a stored transaction record, signed with the given credentials, by delegating to the
 * shared send helper.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.protocols.etherium.web3j.send
import com.veltero.app.room.entities.TransactionDaoEntity
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j

internal suspend fun Web3j.sendTransactionFromDaoForErc20(credentials: Credentials, data: TransactionDaoEntity): String {
    return send(credentials, data)
}
