/*
 * On each run, copies the address view's token value into viewModel's addressOrWalletId, if both
 * exist.
 */
package com.walletconnect

class AddressTokenSyncListener(
    private val screen: FragmentPayrollEmployerChangeAddressBinding
) : Callback2 {
    override fun run() {
        val tokenValue = screen.addressView.getTokenValue()
        screen.viewModel?.addressOrWalletId?.value = tokenValue
    }
}
