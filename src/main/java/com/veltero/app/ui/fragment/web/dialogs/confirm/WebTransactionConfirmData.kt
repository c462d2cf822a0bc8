/*
 * Dialog input: a request id, the raw request JSON (a null one yields no transaction) and the
 * target network.
 */
package com.veltero.app.ui.fragment.web.dialogs.confirm

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class WebTransactionConfirmData(
    val id: Long,
    val jsonData: String?,
    val network: BalanceNetworkEntity,
)
