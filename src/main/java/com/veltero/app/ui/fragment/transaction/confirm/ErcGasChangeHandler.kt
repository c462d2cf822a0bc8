/*
 * Acts as a one-argument callback that passes each ChangeErcGasData it receives to the confirm
 * fragment's view model through changeErcGas.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.walletconnect.ArityLambda

class ErcGasChangeHandler(private val fragment: TransactionConfirmFragment) :
    ArityLambda<Unit>(1),
    Function1<ChangeErcGasData, Unit> {
    override fun invoke(it: ChangeErcGasData) {
        fragment.viewModel.changeErcGas(it)
    }
}
