/*
 * One prefilled bridge recipient, given as a destination network (protocol type and chain id), a
 * token code, an address, an optional amount and a bonus flag; BridgeExtra.targets holds several
 * of them.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType
import java.math.BigDecimal

@Keep
data class BridgeExtraTargets(
        val networkType: ProtocolType?,
        val networkChainId: Long?,
        val tokenCode: String?,
        val address: String,
        val amount: BigDecimal? = null,
        val bonus: Boolean = false,
)
