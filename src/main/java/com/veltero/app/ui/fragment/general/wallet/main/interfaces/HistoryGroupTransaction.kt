/*
 * Pairs a timestamp with a list of history entries and turns that timestamp into a formatted date
 * label.
 */
package com.veltero.app.ui.fragment.general.wallet.main.interfaces

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.DateFormatter
import com.walletconnect.StringResource
import java.util.Date

@Keep
data class HistoryGroupTransaction(
    val createTime: Long,
    val transactions: List<HistoryTransaction>,
) {

    /**
     * Left out of Jackson serialization, so the derived label is not written; it is computed from
     * createTime on each call.
     */
    @JsonIgnore
    fun getDate(): StringResource? = DateFormatter.format(Date(createTime))

}
