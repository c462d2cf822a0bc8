package com.veltero.app.ui.dialogs.findPrivateKey

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

/** A private key that was found (scanned) and the protocols it can be a wallet of; confirm hands both back. */
@Keep
data class FindPrivateKeyDialogData(
    val key: String,
    val protocols: List<ProtocolType>,
)
