/*
 * Fetches the transaction for the entity's hash with a blocking call, returning it, or null if the
 * node has none.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.room.entities.TransactionDaoEntity
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.response.Transaction

fun Web3j.getTransaction(data: TransactionDaoEntity):Transaction? {
    val transaction = ethGetTransactionByHash(data.hash).send().transaction
    return if(transaction.isPresent) transaction.get() else null
}
