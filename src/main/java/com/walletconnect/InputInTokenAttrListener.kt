package com.walletconnect

/** Inverse binding of a bridge target's amount unit: copies whether the amount is typed in the token into the item's flow. */
class InputInTokenAttrListener(private val binding: BridgeTargetItemBinding) : Callback2 {
    override fun run() {
        val inToken = binding.amountView.inputInToken
        binding.item?.inputInToken?.let { if (it.value != inToken) it.value = inToken }
    }
}
