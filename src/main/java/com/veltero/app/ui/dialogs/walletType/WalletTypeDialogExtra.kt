package com.veltero.app.ui.dialogs.walletType

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

/** The types offered, the one shown as chosen, and a value handed back with the result. */
@Keep
data class WalletTypeDialogExtra(
    val types: List<ProtocolType>,
    val selectedType: ProtocolType?,
    val data: String? = null
)

@Keep
data class WalletTypeDialogResult(val protocol: ProtocolType, val data: String?)
