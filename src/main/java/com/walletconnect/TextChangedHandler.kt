package com.walletconnect

/** Inverse binding of the merchant name input: copies the text the user types back into the view model's flow. */
class TextChangedHandler(private val binding: PayAccountEditNameBinding) : Callback2 {
    override fun run() {
        val text = binding.companyInput.value
        binding.viewModel?.companyName?.let { if (it.value != text) it.value = text }
    }
}
