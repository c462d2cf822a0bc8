/*
 * Row data pairing a key with a display name and an icon string.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep

@Keep
data class WalletNameItem(
    val key: String,
    val name: String,
    val icon: String
)
