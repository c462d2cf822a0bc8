package com.walletconnect

/** Inverse binding of the e-mail input: copies the text the user types back into the view model's flow. */
class EmailChangedListener(private val binding: PayAccountEditNotifyFragmentBinding) : Callback2 {
    override fun run() {
        val text = binding.emailInput.value
        binding.mViewModel?.email?.let { if (it.value != text) it.value = text }
    }
}
