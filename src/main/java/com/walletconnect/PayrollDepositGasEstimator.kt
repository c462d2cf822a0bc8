/*
 * Checks the employer deposit inputs held by the view model and converts the amount to base units.
 * It then builds the deposit transaction through the connect manager over the network's RPC list
 * and checks the estimated gas against the native-token balance. Navigation to the confirm screen
 * happens only after every check passes. Each failure is thrown as a UserFacingException carrying
 * a string resource, and nothing is navigated.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import com.veltero.wallet.R
import java.math.BigDecimal
import java.math.BigInteger

class PayrollDepositGasEstimator(private val viewModel: PayrollEmployerDepositViewModel) {

    suspend fun estimate() {
        val company: EmployerCompanyItem = viewModel.company.requireValue()
        // A company item with no company entity stops the flow before any amount or network work.
        val companyEntity: EmployerCompanyEntity =
            company.company ?: throw UserFacingException(
                StringResource(R.string.error_company_contract_address),
            )

        val token: BalanceTokenEntity = viewModel.currency.requireValue()
        // A null result from toBaseUnits is reported as an amount error.
        val amountWei: BigInteger = toBaseUnits(token.decimals, viewModel.amount.value)
            ?: throw UserFacingException(StringResource(R.string.error_amount))

        val network: BalanceNetworkEntity = company.network
        // The raw amount string is parsed again as a decimal, separately from the base-unit value,
        // for the builder.
        val sendingAmount = BigDecimal(viewModel.amount.value)

        val manager = viewModel.payrollEmployerDepositUseCase
        // getNotNull is given the network's RPC list and the builder, whose result is the prepared
        // transaction.
        val txDataItem: TransactionDataItem =
            manager.web3jConnectManager.getNotNull(network.rpcs,
                PayrollDepositTransactionBuilder(manager, companyEntity, amountWei, network, token, sendingAmount))

        // The comparison is strict, so gas exactly equal to the native balance still passes.
        if (txDataItem.getGasAmount() > company.network.nativeToken.tokenBalance) {
            throw UserFacingException(
                StringResource(R.string.you_dont_have_enough_s_to_pay_for_gas, company.network.nativeToken.symbol)
            )
        }

        viewModel.navigateTo(R.id.action_payrollEmployerDepositFragment_to_payrollEmployerDepositConfirmFragment, txDataItem)
    }
}
