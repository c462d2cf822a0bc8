/*
 * Backs the employer settings screen with the company currently selected in the employer manager.
 * The icon is derived from that company's data and held as eager state. Most clicks navigate to
 * the address, notification or team-name screens, or go back. The change-icon click emits a
 * content-picking intent for the fragment to launch. The bitmap the fragment returns arrives
 * through updateImage and goes to the logo update use case, while deleting the team runs
 * DeleteCompanyAction as a blocking load.
 */
package com.veltero.app.ui.fragment.payroll.employerSettings

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.CacheWeb3Holder2
import com.walletconnect.DeleteCompanyAction
import com.walletconnect.PayrollSettingsPrefs
import com.walletconnect.mapDetails
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerSettingsViewModel(
    payrollEmployerManager: EmployerCompanyViewModel,
    payrollEmployerDeleteCompanyUseCase: CacheWeb3Holder2,
    payrollUpdateCompanyLogoUseCase: PayrollSettingsPrefs
): BaseViewModel(), PayrollEmployerSettingsContract.ViewModel {

    val dataFlow = payrollEmployerManager.selectedCompanyFlow
    override val data = dataFlow

    /**
     * Started eagerly with a null seed, so icon reads null until the first company data is mapped,
     * and mapping begins at construction rather than on first collection.
     */
    private val iconFlow = dataFlow.mapDetails<String?>(7).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    override val icon = iconFlow

    override val intentEvent = MutableSharedFlow<Intent>()

    val deleteCompanyUseCase = payrollEmployerDeleteCompanyUseCase
    val updateCompanyLogoUseCase = payrollUpdateCompanyLogoUseCase

    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeIcon() {
        // emit suspends, so it runs inside loadNotBlocking. The intent asks for content of any
        // image type.
        loadNotBlocking { intentEvent.emit(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) }
    }

    override fun clickChangeAddress() {
        navigateTo(
            R.id.action_payrollEmployerSettingsFragment_to_payrollEmployerChangeAddressFragment,
            PayrollEmployerChangeAddressData()
        )
    }

    override fun clickChangeNotificationSettings() {
        navigateTo(
            R.id.action_payrollEmployerSettingsFragment_to_payrollEmployerChangeNotificationSettingsFragment
        )
    }

    override fun clickEditTeam() {
        navigateTo(
            R.id.action_payrollEmployerSettingsFragment_to_payrollEmployerCompanyEditNameFragment,
        )
    }

    override fun clickDeleteTeam() {
        loadBlocking(DeleteCompanyAction(this))
    }

    override fun updateImage(bitmap: Bitmap?) {
        // Runs the logo update as a blocking load, with whatever bitmap the fragment decoded.
        loadBlocking { updateCompanyLogoUseCase(bitmap) }
    }
}
