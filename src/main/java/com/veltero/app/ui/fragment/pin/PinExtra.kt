/*
 * Carries the pin screen mode plus an optional navigation target, payload and pop-up destination
 * id.
 */
package com.veltero.app.ui.fragment.pin

import androidx.annotation.Keep

@Keep
data class PinExtra(
    val type: PinType, val targetAction: Int? = null,
    val targetData: Any? = null, val targetPopUpResId: Int? = null
)
