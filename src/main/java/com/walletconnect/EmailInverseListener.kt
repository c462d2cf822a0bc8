package com.walletconnect

/** Inverse binding of the e-mail input: copies the text the user types back into the view model's flow. */
class EmailInverseListener(private val binding: PayrollEmployerNotificationBinding) : Callback2 {
    override fun run() {
        val text = binding.emailInput.value
        binding.viewModel?.email?.let { if (it.value != text) it.value = text }
    }
}
