/*
 * Bottom-sheet dialog for confirming an employer address change; it gives the base sheet the
 * dialog layout and the view model placed in it.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment

class PayrollEmployerChangeAddressDialog : BaseBottomSheetFragment() {

    /**
     * Must be assigned before provideViewModel runs, or the lateinit read throws.
     */
    lateinit var viewModel: PayrollEmployerChangeAddressDialogContract.ViewModel

    override fun provideViewModel(): AbstractViewModel =
        viewModel

    override val layoutId: Int
        get() = R.layout.dialog_payroll_employer_change_address
}
