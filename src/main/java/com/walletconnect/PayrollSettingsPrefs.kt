package com.walletconnect

import android.graphics.Bitmap
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.wallet.R
import java.io.ByteArrayOutputStream
import java.util.UUID

/** The employer company's logo: the picked picture sent to the back end as JPEG, then the company reloaded. */
class PayrollSettingsPrefs(
    private val payrollEmployerManager: EmployerCompanyViewModel,
    private val payrollRepository: PayrollRepository,
) {
    /** Nothing is sent for no picture. */
    suspend operator fun invoke(bitmap: Bitmap?) {
        bitmap ?: return
        val network = payrollEmployerManager.selectedCompanyFlow.value?.network
            ?: throw UserFacingException(StringResource(R.string.error_company))
        val image = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        payrollRepository.updateCompanyIcon(UUID.randomUUID().toString(), network, image)
        payrollEmployerManager.updateCompany(network)
    }
}
