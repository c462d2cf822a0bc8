/*
 * accepts checks a transaction against the four filters. Network and token ignore case and also
 * look inside the transaction's bridge and swap data, and day compares calendar dates rather than
 * exact times.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history

import androidx.annotation.Keep
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.util.Calendar

/**
 * The history filters picked in the filter sheets; a null filter keeps every transaction, and a
 * transaction is kept only when it passes all of them.
 */
@Keep
data class HistoryFilter(
    val networkCode: String? = null,
    val tokenCode: String? = null,
    val day: Calendar? = null,
    val operation: TransactionType? = null,
) {
    /**
     * With networkCode "eth", a transaction made on another network still passes if any of its
     * TransactionDataTo.Bridge entries has network code "ETH". A token filter likewise matches any
     * Swap entry's token code.
     */
    fun accepts(transaction: TransactionDaoEntity): Boolean =
        (networkCode == null || transaction.networkCode.equals(networkCode, true) ||
            transaction.transactionData.any { it is TransactionDataTo.Bridge && it.networkCode.equals(networkCode, true) }) &&
            (tokenCode == null || transaction.tokenCode.equals(tokenCode, true) ||
                transaction.transactionData.any { it is TransactionDataTo.Swap && it.tokenCode.equals(tokenCode, true) }) &&
            (day == null || sameDay(day, transaction.createTime)) &&
            (operation == null || transaction.typeTransaction == operation)

    /**
     * Checking both year and day of year stops a date from matching the same day one year apart.
     */
    private fun sameDay(day: Calendar, time: Long): Boolean {
        // createTime is read as epoch milliseconds in the device's default time zone, so the day
        // boundary follows that zone.
        val other = Calendar.getInstance().apply { timeInMillis = time }
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }
}
