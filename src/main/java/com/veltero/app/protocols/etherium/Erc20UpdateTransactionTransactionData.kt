/*
 * Looks up the receipt of the entity's transaction hash with a blocking call and returns it, or
 * null while none exists.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.room.entities.TransactionDaoEntity
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.response.TransactionReceipt

fun Web3j.getTransactionReceipt(data: TransactionDaoEntity):TransactionReceipt? {
    val trxReceipt = ethGetTransactionReceipt(data.hash).send().transactionReceipt
    return if(trxReceipt.isPresent) trxReceipt.get() else null
}
