package com.walletconnect

/** Inverse binding of the salary input: copies the text the user types back into the view model's flow. */
class SalaryTextAttrChangedListener(private val binding: FragmentPayrollEmployerAddEmployeeBinding) : Callback2 {
    override fun run() {
        val text = binding.salaryInput.text?.toString().orEmpty()
        binding.viewModel?.salary?.let { if (it.value != text) it.value = text }
    }
}
