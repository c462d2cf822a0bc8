/*
 * Defines the contract for the approve-limit screen's view model. It exposes the screen's loaded
 * data, the chosen limit, the typed amount, the selected tab index, whether Next is enabled and a
 * one-shot done event, plus click and tab handlers.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ApproveLimitContract {

    interface ViewModel: AbstractViewModel {

        val data: StateFlow<ApproveLimitData?>

        /**
         * The implementation turns this into selectedType, and setSelectedType writes it.
         */
        val dataLimit: StateFlow<ApproveLimit>

        val amount: MutableStateFlow<String>

        val selectedType: StateFlow<Int>

        val nextEnabled: StateFlow<Boolean>

        val doneEvent: SharedFlow<ApproveLimit>

        fun clickBack()

        fun clickInfo()

        fun clickNext()

        fun setSelectedType(tabPosition: Int)
    }
}
