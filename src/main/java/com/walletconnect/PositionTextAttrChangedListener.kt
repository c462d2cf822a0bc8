package com.walletconnect

/** Inverse binding of the employee's position input: copies the text the user types back into the view model's flow. */
class PositionTextAttrChangedListener(private val binding: FragmentPayrollEmployerAddEmployeeBinding) : Callback2 {
    override fun run() {
        val text = binding.positionInput.value
        binding.viewModel?.position?.let { if (it.value != text) it.value = text }
    }
}
