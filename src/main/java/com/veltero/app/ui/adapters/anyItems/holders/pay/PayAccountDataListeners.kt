/*
 * Adds a copy-address click callback to the shared ItemHolderListeners contract.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface PayAccountDataListeners : ItemHolderListeners {

    fun clickCopyAddress()

}
