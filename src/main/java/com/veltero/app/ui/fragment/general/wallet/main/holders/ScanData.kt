/*
 * Holds the result of parsing a scanned payment string: the raw text, the target network, the
 * recipient address, and an optional amount and token.
 */
package com.veltero.app.ui.fragment.general.wallet.main.holders

import androidx.annotation.Keep
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import java.math.BigDecimal

@Keep
data class ScanData(
    val scanData: String,
    val network: AvailableNetworkEntity,
    val address: String,
    val amount: BigDecimal?,
    val token: AvailableTokenEntity?,
)
