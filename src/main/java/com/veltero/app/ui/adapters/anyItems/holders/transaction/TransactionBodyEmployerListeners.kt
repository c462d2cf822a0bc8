package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/** Clicks of a payroll body row: the company address or the hash, with its network. */
interface TransactionBodyEmployerListeners : ItemHolderListeners {
    fun clickAction(value: String?, networkId: String?, networkExplorer: String?)
}
