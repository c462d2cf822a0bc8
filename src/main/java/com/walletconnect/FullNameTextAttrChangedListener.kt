package com.walletconnect

/** Inverse binding of the employee's name input: copies the text the user types back into the view model's flow. */
class FullNameTextAttrChangedListener(private val binding: FragmentPayrollEmployerAddEmployeeBinding) : Callback2 {
    override fun run() {
        val text = binding.fullNameInput.value
        binding.viewModel?.fullName?.let { if (it.value != text) it.value = text }
    }
}
