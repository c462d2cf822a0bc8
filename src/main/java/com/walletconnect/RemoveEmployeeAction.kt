/*
 * A suspending action that reads the sheet's data and turns each missing piece into a user-facing
 * error. It builds the contract transaction against the network's RPC nodes, then hands it, with
 * the serialized removal request, to the confirmation screen.
 */
package com.walletconnect

import com.veltero.app.network.entity.payroll.RemoveEmployeeRequest
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmActionHolder
import com.veltero.wallet.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * Builds the company contract's removeEmployee call for the sheet's employee ([payOut]: pay what the
 * contract owes the employee first) and opens its confirmation, which then has the back end drop the employee.
 */
class RemoveEmployeeAction(
    private val viewModel: PayrollEmployerRemoveEmployeeViewModel,
    private val payOut: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val data = viewModel.extra.requireValue()
        // A missing company or contract address stops the action before any network work starts.
        val company = data.company.company ?: throw UserFacingException(StringResource(R.string.error_company))
        val contractAddress = company.contractAddress ?: throw UserFacingException(StringResource(R.string.error_contract_address))
        val useCase = viewModel.payrollEmployerRemoveEmployeeUseCase
        // The builder captures the employee's address and the payOut flag; getNotNull receives its
        // build function together with the network's RPC list.
        val transaction = useCase.web3jConnectManager.getNotNull(
            data.company.network.rpcs,
            RemoveEmployeeTransactionBuilder(useCase, data.employee.info.address, payOut, data.company.network, contractAddress, company)::build
        )
        // This is checked only after the transaction is built, so a missing salary id still costs
        // that round of network work.
        val salaryId = data.company.network.salaryId ?: throw UserFacingException(StringResource(R.string.error_salary_id))
        val removal = jacksonObjectMapper().writeValueAsString(RemoveEmployeeRequest(salaryId, listOf(data.employee.info.address)))
        viewModel.navigateTo(R.id.payrollEmployerRemoveEmployeeConfirmFragment, ConfirmTransactionItem(transaction, TransactionConfirmActionHolder.ACTION_REMOVE_EMPLOYEE, removal))
    }
}
