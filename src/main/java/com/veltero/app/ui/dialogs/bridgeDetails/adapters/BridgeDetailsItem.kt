/*
 * One row of bridge details as display strings; the icon, gas and gas value may be absent.
 */
package com.veltero.app.ui.dialogs.bridgeDetails.adapters

import androidx.annotation.Keep

@Keep
data class BridgeDetailsItem(
    val position: String,
    val target: String,
    val targetIcon: String?,
    val amount: String,
    val fee: String,
    val gas: String?,
    val gasValue: String?
)
