/*
 * Checks the bonus inputs held by the view model in a fixed order, builds a payroll bonus
 * transaction through the connect manager and opens the confirmation screen with it. Each missing
 * or invalid input throws UserFacingException carrying its own string resource, and the first
 * failing check decides the message. Navigation happens only when every check and the build
 * succeed.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.wallet.R

class PayrollEmployerBonusLambda(
    val viewModel: PayrollEmployerBonusViewModel
) {

    suspend operator fun invoke() {
        val networkEmployeeItem = viewModel.extra.requireValue().data
        val employee = viewModel.extra.requireValue().employee
        // A missing employee address reports edit_employee.
        val to = employee.employee?.address ?:throw UserFacingException(StringResource(R.string.edit_employee))
        val bed = viewModel.amount.value.toBigDecimalOrNull() ?: throw UserFacingException(StringResource(R.string.error_amount))
        // A null token reports the same error_amount message as an unparsable amount; otherwise
        // the decimal amount is scaled through toBaseUnits with the token's decimals.
        val value = employee.token?.let { toBaseUnits(it.decimals, bed) } ?: throw UserFacingException(StringResource(R.string.error_amount))
        val company = networkEmployeeItem.company ?: throw UserFacingException(StringResource(R.string.error_company))
        val contractAddress = company.contractAddress ?: throw UserFacingException(StringResource(R.string.error_contract_address))
        val network = networkEmployeeItem.network
        // Cannot be null here, as the value check above already threw on a null token.
        val payrollToken = employee.token!!
        val useCase = viewModel.payrollEmployerBonusUseCase
        // getNotNull receives the network's RPC list and a bound build function; the builder
        // carries both the base-unit value and the original decimal amount.
        val item: TransactionDataItem = useCase.web3jConnectManager.getNotNull(
            network.rpcs,
            PayrollBonusTransactionBuilder(
                useCase,
                to,
                value,
                contractAddress,
                network,
                payrollToken,
                company,
                bed
            )::build
        )
        NavigationHelper.navigate(viewModel, R.id.action_payrollEmployerBonusFragment_to_payrollEmployerBonusConfirmFragment, item)
    }
}
