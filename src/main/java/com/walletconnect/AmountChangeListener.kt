package com.walletconnect

/** Inverse binding of the deposit amount: copies the text the user types back into the view model's flow. */
class AmountChangeListener(private val binding: FragmentPayrollEmployerDepositBinding) : Callback2 {
    override fun run() {
        val text = binding.amountView.text
        binding.viewModel?.amount?.let { if (it.value != text) it.value = text }
    }
}
