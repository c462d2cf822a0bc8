/*
 * One network choice: its code, display name and an icon URL that may be absent.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import androidx.annotation.Keep
import com.walletconnect.StringResource

@Keep
data class DialogFilterNetworkItem(
    val code: String,
    val name: StringResource,
    val iconUrl: String?,
)
