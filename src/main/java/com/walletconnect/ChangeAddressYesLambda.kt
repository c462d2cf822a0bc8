/*
 * Handles confirmation of the change-address sheet. It checks, in order, the entered address, the
 * employer's company and that company's contract address, stopping with a user-facing error at the
 * first one that is missing. It then builds the transaction on the employer's network and
 * navigates to the confirm screen with it.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel
import com.veltero.wallet.R

/** Builds the company contract's transferOwnership to the sheet's new address and opens its confirmation. */
class ChangeAddressYesLambda(private val viewModel: PayrollEmployerChangeAddressDialogViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // takeIf turns an empty address into null, so both null and "" raise error_address.
        val newAddress = viewModel.address.value.takeIf { it.isNotEmpty() } ?: throw UserFacingException(StringResource(R.string.error_address))
        val employer = viewModel.employerFlow.requireValue()
        // The company is checked before its contract address, so a missing company reports
        // error_company, not error_contract_address.
        val company = employer.company ?: throw UserFacingException(StringResource(R.string.error_company))
        val contractAddress = company.contractAddress ?: throw UserFacingException(StringResource(R.string.error_contract_address))
        val useCase = viewModel.changeAddressUseCase
        // The connection manager takes the network's RPC list together with the transaction
        // builder's invoke, and its result is passed on as the transaction.
        val transaction = useCase.web3jConnectManager.getNotNull(
            employer.network.rpcs,
            EmployerChangeAddressTransaction(useCase, newAddress, employer.network, contractAddress, company)::invoke
        )
        // Navigation happens only when every check above has passed. Any throw leaves the sheet
        // where it is.
        viewModel.navigateTo(R.id.confirmFragment, transaction)
    }
}
