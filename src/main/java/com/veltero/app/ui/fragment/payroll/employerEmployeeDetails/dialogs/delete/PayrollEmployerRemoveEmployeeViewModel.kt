/*
 * Backs the remove-employee sheet. It reads its arguments as PayrollEmployerRemoveEmployeeData,
 * exposes a name taken from them, and sends both action buttons to RemoveEmployeeAction. The two
 * actions differ only in the flag they pass.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.NavigationHelper
import com.walletconnect.CacheWeb3Holder3
import com.walletconnect.RemoveEmployeeAction
import com.walletconnect.mapDetails
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerRemoveEmployeeViewModel(
    val payrollEmployerRemoveEmployeeUseCase: CacheWeb3Holder3
) : BaseViewModel(), PayrollEmployerEmployeeDeleteDialogContract.ViewModel {

    override val extra = arguments.stateInIo(viewModelScope, PayrollEmployerRemoveEmployeeData::class)
    /**
     * Starts as an empty string and is collected eagerly, so the sheet shows "" until the argument
     * flow yields a value.
     */
    override val name = extra.mapDetails<String>(2).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override fun clickKeep() {
        // Passes false, while clickSkip passes true; RemoveEmployeeAction receives this view model
        // together with the flag.
        loadBlocking(RemoveEmployeeAction(this, false))
    }

    override fun clickSkip() {
        loadBlocking(RemoveEmployeeAction(this, true))
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

}
