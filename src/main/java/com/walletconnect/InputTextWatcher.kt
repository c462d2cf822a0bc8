package com.walletconnect

/** Inverse binding of the merchant name input: copies the text the user types back into the view model's flow. */
class InputTextWatcher(private val binding: PayAccountCreateBinding) : Callback2 {
    override fun run() {
        val text = binding.nameInput.value
        binding.contract?.companyName?.let { if (it.value != text) it.value = text }
    }
}
