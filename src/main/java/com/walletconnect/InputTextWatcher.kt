package com.walletconnect

/**
 * Inverse binding of a screen's text input: copies the text the user types back into the view model's flow
 * (the merchant name of PayAccountCreateBinding, the confirmation phrase of ResetWalletConfirmBinding).
 */
class InputTextWatcher private constructor(private val copy: () -> Unit) : Callback2 {
    constructor(binding: PayAccountCreateBinding) : this({
        val text = binding.nameInput.value
        binding.contract?.companyName?.let { if (it.value != text) it.value = text }
    })

    constructor(binding: ResetWalletConfirmBinding) : this({
        val text = binding.inputView.value
        binding.viewModel?.inputValue?.let { if (it.value != text) it.value = text }
    })

    override fun run() = copy()
}
