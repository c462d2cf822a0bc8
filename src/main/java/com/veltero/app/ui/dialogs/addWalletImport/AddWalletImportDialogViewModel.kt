/*
 * Handles the import choices by navigating straight to the seed or private-key screen by
 * destination id, where the add-wallet dialog uses actions. Back calls navigateBack.
 */
package com.veltero.app.ui.dialogs.addWalletImport

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.NavigationHelper

class AddWalletImportDialogViewModel: BaseViewModel(), AddWalletImportDialogContract.ViewModel {

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickImportFromSeed() {
        NavigationHelper.navigate(this, R.id.importFromSeedFragment, null, null, null, 14)
    }

    override fun clickImportFromPrivateKey() {
        NavigationHelper.navigate(this, R.id.walletImportFragment, null, null, null, 14)
    }
}
