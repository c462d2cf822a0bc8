package com.walletconnect

/** Inverse binding of a bridge target's address: copies the text the user types back into the view model's flow. */
class AddressAttrListener(private val binding: BridgeTargetItemBinding) : Callback2 {
    override fun run() {
        val text = binding.addressView.getTokenValue()
        binding.item?.addressOrWalletId?.let { if (it.value != text) it.value = text }
    }
}
