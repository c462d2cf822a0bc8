package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/** Clicks of a details body row: an address or hash (with its network) and the copied wallet id. */
interface TransactionBodyListeners : ItemHolderListeners {
    fun clickAction(value: String?, networkId: String?, networkExplorer: String?)

    fun clickCopy(value: String?)
}
