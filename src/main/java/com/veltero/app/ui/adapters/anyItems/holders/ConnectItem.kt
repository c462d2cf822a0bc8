/*
 * Row data for one connected session: wallet address, session and pairing topics, plus icon, name
 * and URL.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep

@Keep
data class ConnectItem(
    val walletAddress: String,
    val topic: String,
    val pairingTopic: String,
    val icon: String,
    val name: String,
    val url: String
)
