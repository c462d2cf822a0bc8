/*
 * Copies the address view's token value into the bound item's address-or-wallet-id holder when
 * run, and does nothing if there is no item.
 */
package com.walletconnect

class BridgeAddressListener(
    @JvmField val fragment: BridgeTargetItemBinding
) : Callback2 {

    override fun run() {
        val tokenValue = fragment.addressView.getTokenValue()
        val item = fragment.item
        val addressOrWalletId = if (item != null) item.addressOrWalletId else null
        if (addressOrWalletId != null) {
            addressOrWalletId.value = tokenValue
        }
    }
}
