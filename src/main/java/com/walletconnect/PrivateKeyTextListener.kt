package com.walletconnect

/** Inverse binding of the private-key input: copies the text the user types back into the view model's flow. */
class PrivateKeyTextListener(private val binding: WalletImportBinding) : Callback2 {
    override fun run() {
        val text = binding.privateKeyInput.value
        binding.viewModel?.privateKey?.let { if (it.value != text) it.value = text }
    }
}
