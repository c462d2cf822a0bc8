/*
 * Declares what the view model of the WalletConnect main screen offers. The screen watches flows
 * for the connection list, loading, connect status and networks, plus a flow that asks it to start
 * a QR scan. Setters pass scanner and dialog results back in.
 */
package com.veltero.app.ui.fragment.walletConnect.main

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WalletConnectContract {

    interface ViewModel : AbstractViewModel, ConnectListeners {

        val connections: StateFlow<List<Any>>
        /**
         * The fragment launches the QR scanner once for each emission.
         */
        val startScanEvent: SharedFlow<Unit>
        val loadingSessions: StateFlow<Boolean>
        val connectState: StateFlow<StringResource?>
        val networks: StateFlow<List<BalanceNetworkEntity>>

        /**
         * Receives the code read by the scanner.
         */
        fun setData(data: String?)
        fun setProposal(result: RequestResult.Proposal)
        fun setConfirmSignMessage(result: WebSignMessageResult)
        fun setConfirmRequestResult(it: PinConfirmResult)
        fun setSignTransaction(result: RequestResult.Connection)
        fun clickBack()
        fun clickNewConnection()
        /**
         * Called from the fragment's onResume, so it runs every time the screen resumes.
         */
        fun update()
    }

}
