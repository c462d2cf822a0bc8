/*
 * Immutable binding data for one bridge target row: its position as a string, optional click
 * handlers, and whether removal is enabled.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.ui.adapters.OnSelected

@Keep
data class BridgeTargetsBindingData(
    val position: String,
    val clickTarget: OnSelected?,
    val clickTargetToken: OnSelected?,
    val clickAddressCreate: OnSelected?,
    val clickDelete: OnSelected?,
    val clickBonusInfo: OnSelected?,
    val removeEnabled: Boolean
)
