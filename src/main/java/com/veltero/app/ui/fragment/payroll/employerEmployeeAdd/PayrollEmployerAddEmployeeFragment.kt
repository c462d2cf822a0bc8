/*
 * Hosts the add-employee form and turns the view model's one-shot events into platform
 * interactions: a date picker for either contract date, a QR scanner for the address, and a
 * fragment result carrying the chosen token. Each interaction reports back through a single view
 * model call (setContractDate, setAddress or setToken), so the view model owns all form state.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.wallet.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.walletconnect.CaptureResultContract
import com.walletconnect.BaseViewModelFragment
import java.util.Date
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PayrollEmployerAddEmployeeFragment : BaseViewModelFragment() {

    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the fragment starts. A null result or a null code clears the address to an empty string.
     */
    private val addressScannerLauncher = registerForActivityResult(CaptureResultContract(true)) {
        provideViewModel().setAddress(it?.code ?: "")
    }

    /**
     * Must be assigned before provideViewModel() is first called, since onViewCreated reads it at once.
     */
    lateinit var viewModel: PayrollEmployerAddEmployeeContract.ViewModel

    override fun provideViewModel(): PayrollEmployerAddEmployeeContract.ViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_payroll_employer_add_employee

    companion object {
        /**
         * Builds and shows a one-off picker. The fragment is passed in explicitly so the listeners
         * can reach it and its view model. The validator starting at Long.MIN_VALUE lets any date
         * be picked, past ones included.
         */
        fun showContractDatePicker(
            fragment: PayrollEmployerAddEmployeeFragment,
            date: Date?,
            isStart: Boolean
        ) {
            // Epoch milliseconds from Date.time. A null date leaves the picker without a selection;
            // the calendar opens at the selected month, else at the current one.
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(date?.time)
                .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(Long.MIN_VALUE)).build())
                .setTitleText(R.string.mtrl_picker_date_header_title)
                .build()
            // Hides the keyboard before handing the date on; isStart decides which end of the
            // period setContractDate replaces.
            datePicker.addOnPositiveButtonClickListener { selected ->
                fragment.activityContext.hideKeyboard(datePicker.view)
                fragment.provideViewModel().setContractDate(Date(selected), isStart)
            }
            // Cancel and dismiss hide the keyboard too, so it is hidden however the picker closes.
            datePicker.addOnCancelListener { fragment.activityContext.hideKeyboard(datePicker.view) }
            datePicker.addOnDismissListener { fragment.activityContext.hideKeyboard(datePicker.view) }
            // The child fragment manager ties the dialog to this fragment, and the tag is the
            // picker's own toString.
            datePicker.show(fragment.childFragmentManager, datePicker.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start and end events differ only in the isStart flag passed on.
        observe(provideViewModel().changeContractStartPeriodEvent) {
            showContractDatePicker(
                fragment = this,
                date = it,
                isStart = true
            )
        }
        observe(provideViewModel().changeContractEndPeriodEvent) {
            showContractDatePicker(
                fragment = this,
                date = it,
                isStart = false
            )
        }
        observe(provideViewModel().addressCreateEvent) {
            addressScannerLauncher.launch(null)
        }
        // A BalanceTokenEntity delivered under this key replaces the selected token.
        observeFragmentResult("payroll_token_result", BalanceTokenEntity::class) {
            provideViewModel().setToken(it)
        }
    }
}
