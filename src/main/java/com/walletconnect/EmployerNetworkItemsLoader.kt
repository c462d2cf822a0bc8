/*
 * Converts a list of balance network entities into payroll employer network items, looking up each
 * entity's employer company through the view model's company use-case repository. Entities without
 * a salaryId are skipped. A null input returns null, and an empty input returns an empty list.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem

class EmployerNetworkItemsLoader(private val viewModel: PayrollEmployerNetworksDialogViewModel) {
  suspend fun load(networks: List<BalanceNetworkEntity>?): List<PayrollEmployerNetworksItem>? {
    if (networks == null) {
      return null
    }
    val list = ArrayList<PayrollEmployerNetworksItem>()
    val companies = networks.iterator()
    while (companies.hasNext()) {
      val network = companies.next()
      val salaryId = network.salaryId
      val item = if (salaryId != null) {
        // Each lookup is a suspend call made one after another, in list order.
        val company = viewModel.payrollEmployerGetCompanyUseCase.repository.getEmployerCompany(salaryId)
        PayrollEmployerNetworksItem(network, company)
      } else {
        null
      }
      if (item != null) list.add(item)
    }
    return list
  }
}
