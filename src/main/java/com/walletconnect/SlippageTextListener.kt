package com.walletconnect

/** Inverse binding of the slippage input: copies the text the user types back into the view model's flow. */
class SlippageTextListener(private val binding: SlippageFragmentBinding) : Callback2 {
    override fun run() {
        val text = binding.slippageInput.value
        binding.viewModel?.slippage?.let { if (it.value != text) it.value = text }
    }
}
