/*
 * Forwards an edited BEP gas result to the fragment's view model, as a function object instead of
 * a lambda.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData

class ChangeBepGasCallback(private val fragment: TransactionConfirmFragment) : (ChangeBepGasData) -> Unit {
  override fun invoke(data: ChangeBepGasData) {
    fragment.viewModel.changeBepGas(data)
  }
}
