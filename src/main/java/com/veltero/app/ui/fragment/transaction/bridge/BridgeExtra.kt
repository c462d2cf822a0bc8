/*
 * Optional arguments of the bridge screen: the source network id, the token address (matched
 * ignoring case) and the prefilled target rows.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep

@Keep
data class BridgeExtra(
        val networkIdFrom: String? = null,
        val tokenAddress: String? = null,
        val targets: List<BridgeExtraTargets>? = null,
)
