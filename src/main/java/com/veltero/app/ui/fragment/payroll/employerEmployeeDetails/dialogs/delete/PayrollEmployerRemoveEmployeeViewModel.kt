package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.NavigationHelper
import com.walletconnect.PayrollRemoveEmployeeUseCase
import com.walletconnect.RemoveEmployeeAction
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerRemoveEmployeeViewModel(
    private val payrollEmployerRemoveEmployeeUseCase: PayrollRemoveEmployeeUseCase
) : BaseViewModel(), PayrollEmployerEmployeeDeleteDialogContract.ViewModel {

    override val extra = argumentsIO<PayrollEmployerRemoveEmployeeData>()
    /**
     * Eager sharing starts collecting with the model's scope, so name reads "" only until the
     * arguments emit.
     */
    override val name = extra.map { it.name }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override fun clickKeep() {
        // This and clickSkip build the same action and differ only in the boolean flag.
        loadBlocking(RemoveEmployeeAction(this, false, null))
    }

    override fun clickSkip() {
        loadBlocking(RemoveEmployeeAction(this, true, null))
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

}
