/*
 * Defines the contract between the pay account details screen and its view model. The view model
 * exposes the list rows and a loading flag as state flows. It takes click and refresh calls along
 * with the row holders' listener callbacks.
 */
package com.veltero.app.ui.fragment.pay.account.details

import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayAccountContract {

    interface ViewModel : AbstractViewModel,
        PayAccountDataListeners,
        PaiOrderListeners {

        /**
         * Rows may contain nulls; the fragment filters them out before submitting to the adapter.
         */
        val data: StateFlow<List<Any?>>

        val loadingPayData: StateFlow<Boolean>

        fun clickBack()

        fun clickCreateOrder()

        fun clickSettings()

        fun update()

    }

}
