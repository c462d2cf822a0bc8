/*
 * Sends an ERC-20 transaction item, signed with the given credentials, by delegating to the shared
 * send helper.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.etherium.web3j.send
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j

internal suspend fun Web3j.sendTransactionForErc20(credentials: Credentials, data: TransactionDataItem): String {
    return send(credentials, data)
}
