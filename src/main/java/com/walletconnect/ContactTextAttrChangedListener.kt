package com.walletconnect

/** Inverse binding of the employee's contact input: copies the text the user types back into the view model's flow. */
class ContactTextAttrChangedListener(private val binding: FragmentPayrollEmployerAddEmployeeBinding) : Callback2 {
    override fun run() {
        val text = binding.contactInput.value
        binding.viewModel?.contact?.let { if (it.value != text) it.value = text }
    }
}
