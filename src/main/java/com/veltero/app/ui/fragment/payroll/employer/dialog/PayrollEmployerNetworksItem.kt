package com.veltero.app.ui.fragment.payroll.employer.dialog

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity

/** A payroll network of the network sheet and the wallet's company on it (null: none yet). */
@Keep
data class PayrollEmployerNetworksItem(
    val network: BalanceNetworkEntity,
    val company: EmployerCompanyEntity?,
)
