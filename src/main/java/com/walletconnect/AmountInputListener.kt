package com.walletconnect

class AmountInputListener(val presenter: BridgeTargetItemBindingImpl) : Callback2 {
    // Writes the amount view's input mode back into the bound target item.
    override fun run() {
        val binding: BridgeTargetItemBinding = presenter
        val inputInToken = binding.amountView.getInputInToken()
        // If the item or its inputInToken is null, nothing is written.
        binding.item?.inputInToken?.value = inputInToken
    }
}
