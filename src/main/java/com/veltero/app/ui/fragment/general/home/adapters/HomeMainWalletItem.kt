/*
 * An immutable row for one wallet, with its display strings and a numeric order value.
 */
package com.veltero.app.ui.fragment.general.home.adapters

import androidx.annotation.Keep

@Keep
data class HomeMainWalletItem(
    val walletId: Long,
    val icon: String,
    val name: String,
    val address: String,
    val balanceBtc: String,
    val order: Long
)
