package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/** The status row's buttons: repeat a final transaction, speed up a pending one. */
interface TransactionStatusListeners : ItemHolderListeners {
    fun clickRepeat()

    fun clickSpeedUp()
}
