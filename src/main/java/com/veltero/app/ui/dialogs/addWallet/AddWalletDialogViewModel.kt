/*
 * Turns each add-wallet choice into a navigation call. The two import choices move on through
 * actions defined from this dialog, while creating seeds leaves the dialog and then opens the
 * wallet type picker.
 */
package com.veltero.app.ui.dialogs.addWallet

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.NavigationHelper

class AddWalletDialogViewModel: BaseViewModel(), AddWalletDialogContract.ViewModel {

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickImportFromSeed() {
        NavigationHelper.navigate(this, R.id.action_addWalletDialog_to_importFromSeedFragment, null, null, null, 14)
    }

    override fun clickImportFromPrivateKey() {
        NavigationHelper.navigate(this, R.id.action_addWalletDialog_to_walletImportFragment, null, null, null, 14)
    }

    override fun clickCreateSeeds() {
        // Back navigation is requested first, then the wallet type dialog is opened with the
        // enabled protocol types and ERC20 as its extra.
        NavigationHelper.navigateBack(3, this, null, null)
        NavigationHelper.navigate(this, R.id.walletTypeDialog, WalletTypeDialogExtra(ProtocolType.enabledValues, ProtocolType.ERC20), null, null, 12)
    }
}
