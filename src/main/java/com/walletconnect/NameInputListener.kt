package com.walletconnect

/** Inverse binding of the team name input: copies the text the user types back into the view model's flow. */
class NameInputListener(private val binding: PayrollEmployerCompanyEditNameBinding2) : Callback2 {
    override fun run() {
        val text = binding.nameInput.value
        binding.viewModel?.name?.let { if (it.value != text) it.value = text }
    }
}
