package com.veltero.app.ui.fragment.transaction.details

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigInteger
import java.util.UUID

/**
 * The replacement that speeds up a pending transaction: its nonce (as the node knows it), recipient,
 * value and data again, at the speed-up gas price.
 */
suspend fun ProtocolManager.speedUpTransaction(original: TransactionDaoEntity): TransactionDaoEntity {
    val current = updateTransaction(original) ?: original
    val to = current.transactionAddress ?: current.transactionData.first().walletToValue
    return current.replacement(
        TransactionType.SPEED_UP,
        getTransactionSpeedUpGasInfo(current),
        TransactionDataTo.SpeedUp(to, current.id, current.hash),
        current.amountInWei,
    )
}

/**
 * The replacement that cancels a pending transaction: its nonce sent to the wallet itself with no
 * value and no data, at the cancel gas price.
 */
suspend fun ProtocolManager.cancelTransaction(original: TransactionDaoEntity): TransactionDaoEntity {
    val current = updateTransaction(original) ?: original
    return current.replacement(
        TransactionType.CANCEL,
        getTransactionDeleteGasInfo(current.networkRpcs, current.gasInfo),
        TransactionDataTo.Cancel(current.walletKey, current.id, current.hash),
        BigInteger.ZERO,
    )
}

/** A new, not yet sent row of [type] for the same wallet, network and token. */
private fun TransactionDaoEntity.replacement(
    type: TransactionType,
    gasInfo: GasInfo,
    data: TransactionDataTo,
    value: BigInteger?,
): TransactionDaoEntity {
    val now = System.currentTimeMillis()
    return copy(
        id = UUID.randomUUID().toString(),
        hash = null,
        typeTransaction = type,
        typeEth = null,
        createTime = now,
        updateTime = now,
        lastStatus = TransactionStatus.CREATED,
        approve = false,
        amountInWei = value,
        gasInfo = gasInfo,
        transactionData = listOf(data),
    )
}
