/*
 * Holds one selectable token entry: a code, a name resource and an optional icon URL.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import androidx.annotation.Keep
import com.walletconnect.StringResource

@Keep
data class DialogFilterTokenItem(
    val code: String,
    val name: StringResource,
    val iconUrl: String?,
)
