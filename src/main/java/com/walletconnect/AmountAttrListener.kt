package com.walletconnect

/** Inverse binding of a bridge target's amount: copies the text the user types back into the view model's flow. */
class AmountAttrListener(private val binding: BridgeTargetItemBinding) : Callback2 {
    override fun run() {
        val text = binding.amountView.text
        binding.item?.amount?.let { if (it.value != text) it.value = text }
    }
}
