package com.walletconnect

class AddressTokenSyncListener(
    private val screen: FragmentPayrollEmployerChangeAddressBinding
) : AddressChangeListener {
    override fun onAddressChanged() {
        val tokenValue = screen.addressView.tokenValue
        // With no view model bound, the changed address is dropped.
        screen.viewModel?.addressOrWalletId?.value = tokenValue
    }
}
