/*
 * Holds the arguments for the wallet-naming step: a mnemonic or private key, an optional index,
 * the protocol type and the import flag.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class AlmostDone(
    val mnemonic: String? = null,
    val privateKey: String? = null,
    val createImport: Boolean = false,
    val index: Int? = null,
    val type: ProtocolType,
)
