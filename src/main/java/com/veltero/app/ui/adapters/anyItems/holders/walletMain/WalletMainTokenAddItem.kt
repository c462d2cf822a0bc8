/*
 * A single stateless object that stands for the add-token row.
 */
package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import androidx.annotation.Keep

@Keep
object WalletMainTokenAddItem
