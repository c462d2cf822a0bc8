/*
 * Lists the four click actions that the add-wallet sheet's view model has to handle.
 */
package com.veltero.app.ui.dialogs.addWallet

import com.veltero.app.ui.model.AbstractViewModel

interface AddWalletDialogContract {

    interface ViewModel: AbstractViewModel {
        fun clickBack()
        fun clickImportFromSeed()
        fun clickImportFromPrivateKey()
        fun clickCreateSeeds()
    }
}
