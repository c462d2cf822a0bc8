/*
 * Tab row model that holds only the selected type as an integer.
 */
package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import androidx.annotation.Keep

@Keep
data class WalletMainTabsItem(
    val selectedType:Int
)
