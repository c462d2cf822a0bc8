/*
 * Declares the click handler for rows that show a ConnectItem.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ConnectListeners : ItemHolderListeners {
    fun clickConnection(item: ConnectItem)
}
