package com.walletconnect

/** Inverse binding of the fine amount: copies the text the user types back into the view model's flow. */
class FineAmountListener(private val binding: PayrollEmployerFineBinding) : Callback2 {
    override fun run() {
        val text = binding.amountView.text
        binding.viewModel?.amount?.let { if (it.value != text) it.value = text }
    }
}
