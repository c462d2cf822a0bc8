package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.ui.adapters.OnSelected

/**
 * Binding for one bridge target row; each click callback is nullable, and removeEnabled is kept
 * separate from clickDelete.
 */
@Keep
data class BridgeTargetsBindingData(
    val position: String,
    val clickTarget: OnSelected<BridgeTargets.Item>?,
    val clickTargetToken: OnSelected<BridgeTargets.Item>?,
    val clickAddressCreate: OnSelected<BridgeTargets.Item>?,
    val clickDelete: OnSelected<BridgeTargets.Item>?,
    val clickBonusInfo: OnSelected<BridgeTargets.Item>?,
    val removeEnabled: Boolean
)
