/*
 * Starts company deletion as a suspend callable: it reads the current company item, checks the
 * company and its contract address, builds the delete transaction over the network's RPC
 * endpoints, then opens the confirmation screen with it.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.wallet.R

class DeleteCompanyAction(
    private val viewModel: PayrollEmployerSettingsViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val wrapper = viewModel.dataFlow.requireValue() as EmployerCompanyItem
        val company = wrapper.company
            ?: throw UserFacingException(StringResource(R.string.error_company))
        val contractAddress = company.contractAddress
            ?: throw UserFacingException(StringResource(R.string.error_company_contract_address))
        val network = wrapper.network
        // getNotNull receives the RPC list and the builder's build function; the resulting
        // transaction is passed on tagged "action_delete_company".
        val transaction = viewModel.deleteCompanyUseCase.web3jConnectManager.getNotNull(
            network.rpcs,
            EmployerCompanyDeleteDataBuilder(viewModel.deleteCompanyUseCase, network, contractAddress, company)::build
        )
        viewModel.navigateTo(
            R.id.action_payrollEmployerSettingsFragment_to_payrollEmployerCompanyDeleteConfirmFragment,
            ConfirmTransactionItem(transaction, "action_delete_company")
        )
    }
}
