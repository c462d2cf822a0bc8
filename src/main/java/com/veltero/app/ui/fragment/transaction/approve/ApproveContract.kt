/*
 * Declares the state and actions that the approve screen's view model exposes: the request, its
 * status and chosen limit, display texts, a navigation result, and handlers for buttons and dialog
 * results.
 */
package com.veltero.app.ui.fragment.transaction.approve

import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.StateFlow

interface ApproveContract {
    interface ViewModel : AbstractViewModel {

        // data
        val data: StateFlow<ApproveData?>
        val approved: StateFlow<Boolean?>
        val approveLimit: StateFlow<ApproveLimit>

        // comment
        val comment: StateFlow<StringResource?>

        val amount: StateFlow<String?>
        val amountUsd: StateFlow<String?>

        /**
         * A destination id paired with an optional extra, or null while there is nowhere to go.
         */
        val action: StateFlow<Pair<Int, SwapConfirmExtra?>?>

        // actions
        fun next()
        fun setApproveLimit(limit: ApproveLimit)
        fun clickBack()
        fun clickApprove()
        fun clickShare()
        fun clickSettings()
    }
}
