package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.wallet.R
import com.walletconnect.ad5
import com.walletconnect.h12
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.jh0
import com.walletconnect.n65
import com.walletconnect.pr1
import com.walletconnect.qu7
import com.walletconnect.rw8
import java.util.Date
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PayrollEmployerAddEmployeeFragment : BaseViewModelFragment() {

    /**
     * A scan with no code stores an empty string, so the address is cleared rather than kept.
     */
    private val addressScannerLauncher = registerForActivityResult(h12(true)) {
        provideViewModel().setAddress(it.code ?: "")
    }

    /**
     * Must be assigned before provideViewModel() is first called, since onViewCreated reads it at once.
     */
    lateinit var viewModel: PayrollEmployerAddEmployeeContract.ViewModel

    override fun provideViewModel(): PayrollEmployerAddEmployeeContract.ViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_payroll_employer_add_employee

    companion object {
        /**
         * Opens one picker for either end of the contract. isStart is captured here and passed
         * back with the chosen date.
         */
        fun showContractDatePicker(
            fragment: PayrollEmployerAddEmployeeFragment,
            date: Date?,
            isStart: Boolean
        ) {
            val dateSelector = qu7()
            // Epoch milliseconds from Date.time. A null date leaves the selector empty.
            val selection = date?.time
            val constraintsBuilder = jh0()
            constraintsBuilder.a = jh0.f
            constraintsBuilder.b = jh0.g
            constraintsBuilder.e = pr1(Long.MIN_VALUE)
            val constraints = constraintsBuilder.a()
            if (selection != null) {
                dateSelector.a = rw8.a(selection)
            }
            // open at the selected month if it lies within the bounds, else at the current month or the start
            if (constraints.d == null) {
                val end = constraints.b
                val start = constraints.a
                val selectedDays = dateSelector.a()
                // Only the first selected day is used. An empty selection gives null, which forces
                // the fallback below.
                var openAt = if (selectedDays.isEmpty()) null
                else ad5.c(selectedDays.iterator().next() as Long)
                if (openAt == null || openAt.a(start) < 0 || openAt.a(end) > 0) {
                    val currentMonth = ad5(rw8.d())
                    openAt = if (currentMonth.a(start) >= 0 && currentMonth.a(end) <= 0) currentMonth else start
                }
                constraints.d = openAt
            }
            val datePicker = n65<Long>()
            val bundle = Bundle()
            bundle.putInt("OVERRIDE_THEME_RES_ID", 0)
            bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector)
            bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints)
            bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null)
            bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title)
            bundle.putCharSequence("TITLE_TEXT_KEY", null)
            bundle.putInt("INPUT_MODE_KEY", 0)
            bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0)
            bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null)
            bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0)
            bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null)
            datePicker.arguments = bundle
            datePicker.m(false)
            // The selection arrives as epoch milliseconds and is wrapped back into a Date before
            // it reaches the view model.
            datePicker.Q.add { selected ->
                fragment.activityContext.hideKeyboard(datePicker.view)
                fragment.provideViewModel().setContractDate(Date(selected), isStart)
            }
            // Cancel and dismiss only hide the keyboard and leave the stored period unchanged.
            datePicker.X.add { fragment.activityContext.hideKeyboard(datePicker.view) }
            datePicker.Y.add { fragment.activityContext.hideKeyboard(datePicker.view) }
            datePicker.p(fragment.childFragmentManager, datePicker.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event opens the picker with the currently stored date preselected.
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
        // Tokens delivered under this result key are forwarded to the view model.
        observeFragmentResult("payroll_token_result", BalanceTokenEntity::class) {
            provideViewModel().setToken(it)
        }
    }
}
