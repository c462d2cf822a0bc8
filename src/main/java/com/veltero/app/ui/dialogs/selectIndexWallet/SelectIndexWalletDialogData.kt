/*
 * Holds the dialog arguments: the phrase and protocol used to derive addresses, plus the index to
 * preselect.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class SelectIndexWalletDialogData(
    val seed: String,
    val protocolType: ProtocolType,
    val startIndex: Int
)
