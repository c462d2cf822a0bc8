/*
 * Two callbacks without arguments, extending ItemHolderListeners, for the pay and create-order
 * clicks.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ServiceMainPayListeners : ItemHolderListeners {
    fun clickPay()
    fun clickCreateOrder()
}
