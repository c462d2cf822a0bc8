/*
 * Checks an employer payroll withdrawal before confirmation. It needs a company entry, a currency
 * and an amount that converts to base units, then builds the withdrawal transaction over the
 * network's RPC endpoints. It stops the withdrawal when the gas cost exceeds the native-token
 * balance. Each failure surfaces as a UserFacingException with a string resource, and on success
 * it navigates to the confirm screen with the transaction data.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import com.veltero.wallet.R
import java.math.BigDecimal

class PayrollWithdrawGasCheck(val viewModel: PayrollEmployerWithdrawViewModel) {

    suspend fun check() {
        val companyItem = viewModel.companyFlow.requireValue()
        val entity =
            companyItem.company ?: throw UserFacingException(StringResource(R.string.error_company_contract_address))
        val currency = viewModel.currencyFlow.requireValue()
        // A null from toBaseUnits means the amount text could not be converted at the currency's
        // decimals.
        val amountMain = toBaseUnits(currency.decimals, viewModel.amountFlow.value)
            ?: throw UserFacingException(StringResource(R.string.error_amount))
        val txData = viewModel.withdrawUseCase.web3jConnectManager.getNotNull(
            companyItem.network.rpcs,
            PayrollWithdrawTransactionBuilder(
                viewModel.withdrawUseCase,
                currency,
                amountMain,
                companyItem.network,
                entity,
                BigDecimal(viewModel.amountFlow.value),
            )::build,
        )
        if (txData.getGasAmount() > companyItem.network.nativeToken.tokenBalance) {
            throw UserFacingException(
                StringResource(
                    R.string.you_dont_have_enough_s_to_pay_for_gas,
                    companyItem.network.nativeToken.symbol,
                ),
            )
        }
        viewModel.navigateTo(
            R.id.action_payrollEmployerWithdrawFragment_to_payrollEmployerWithdrawConfirmFragment,
            txData,
        )
    }
}
