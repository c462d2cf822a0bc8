/*
 * On run, copies the token value from the binding's address view into the view model's
 * backupWallet value, and does nothing when either is null.
 */
package com.walletconnect

class BackupWalletClickListener(private val fragment: FragmentPayAccountEditBackupWalletBinding) :
    Callback2 {
    override fun run() {
        val enteredAddress = fragment.addressView.getTokenValue()
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val address = viewModel.backupWallet
            if (address != null) {
                address.value = enteredAddress
            }
        }
    }
}
