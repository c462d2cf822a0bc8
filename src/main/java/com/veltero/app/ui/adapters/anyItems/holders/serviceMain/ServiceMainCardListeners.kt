/*
 * Callback interface, extending ItemHolderListeners, that receives the ServiceMainCardItem whose
 * card was clicked.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ServiceMainCardListeners : ItemHolderListeners {
    fun clickCard(item: ServiceMainCardItem)
}
