/*
 * Bottom sheet for removing an employee: it inflates the delete dialog layout and gives the base
 * sheet the view model that holds its state and clicks.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class PayrollEmployerEmployeeDeleteDialog : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_payroll_employer_employee_delete
    }

    override fun provideViewModel(): AbstractViewModel {
        return viewModel
    }

    /**
     * Being lateinit, this must be assigned before provideViewModel is first called; an earlier
     * read throws.
     */
    lateinit var viewModel: PayrollEmployerEmployeeDeleteDialogContract.ViewModel
}
