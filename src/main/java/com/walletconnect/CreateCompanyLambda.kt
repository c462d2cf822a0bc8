/*
 * Builds a payroll company-creation transaction from the view model's current network and team
 * name, then navigates to the confirmation screen with it. It reads the network, its salary id and
 * the team name. It then builds the transaction through the connect manager using the network's
 * RPC list, and serializes a confirm item to JSON for the navigation payload.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.CreateCompanyConfirmItem
import com.veltero.wallet.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

class CreateCompanyLambda(
    val viewModel: PayrollCompanyCreateViewModel
) {
    suspend fun invokeSuspend() {
        val localNetwork = viewModel.network.requireValue()
        val salary = localNetwork.salaryId
        // Throws NullPointerException when the network has no salary id, which stops the flow
        // before any transaction is built.
        salary!!
        val teamName = viewModel.teamName.value
        val useCase = viewModel.createCompanyUseCase
        val rpcs = localNetwork.rpcs
        val companyCreate = PayrollTransactionBuilder(useCase, localNetwork, "0x1111111111111111111111111111111111111111", teamName)
        // The builder's build method is passed by reference, so building happens inside the
        // manager's call alongside the network's RPC list. The result becomes the transaction in
        // the confirmation item.
        val it = useCase.web3jConnectManager.getNotNull(rpcs, companyCreate::build)
        val string = jacksonObjectMapper().writeValueAsString(CreateCompanyConfirmItem(salary, teamName))
        viewModel.navigateTo(R.id.action_payrollCompanyCreateFragment_to_confirmFragment, ConfirmTransactionItem(it, "action_create_company", string, "action_create_company", salary))
    }
}
