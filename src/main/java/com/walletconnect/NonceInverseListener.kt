package com.walletconnect

/** Inverse binding of the nonce input: copies the text the user types back into the view model's flow. */
class NonceInverseListener(private val binding: ChangeNonceBindingImpl) : Callback2 {
    override fun run() {
        val text = binding.input.value
        binding.mViewModel?.nonceInput?.let { if (it.value != text) it.value = text }
    }
}
