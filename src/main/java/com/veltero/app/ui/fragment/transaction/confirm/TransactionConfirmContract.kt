/*
 * Declares what the confirmation fragment needs from its view model. It exposes state flows for
 * the title, the action label, the list rows and two enable flags, and click handlers for the
 * menu, back, next and the gas and nonce editors. It also has setters that apply edited values and
 * a step that runs after PIN approval. The view model also implements the body-row listener
 * interfaces, so the adapter delegates can take it directly as their listener.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import java.math.BigInteger
import kotlinx.coroutines.flow.StateFlow

interface TransactionConfirmContract {
    interface ViewModel : AbstractViewModel, TransactionBodyListeners, TransactionBodyEmployerListeners {
        val title: StateFlow<StringResource?>
        val actionName: StateFlow<StringResource?>
        val content: StateFlow<List<Any>>
        val enableGasChange: StateFlow<Boolean>
        val enabledNext: StateFlow<Boolean>

        fun clickMenu()
        fun clickBack()
        fun clickNext()
        fun clickChangeErcGas()
        fun clickChangeErcNonce()
        fun clickChangeBepGas()
        /**
         * The click variants only open editors seeded with current values; these setters write the
         * edited values back into the shown transaction's gas info.
         */
        fun changeErcGas(value: ChangeErcGasData)
        fun changeErcNonce(value: BigInteger)
        fun changeBepGas(value: ChangeBepGasData)
        /**
         * Called after PIN approval; a non-null backDestination takes precedence over goToMain
         * when choosing the screen to pop back to.
         */
        fun onPinConfirm(backDestination: Int?, goToMain: Boolean)
    }
}
