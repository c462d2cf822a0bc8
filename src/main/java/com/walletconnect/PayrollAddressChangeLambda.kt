/*
 * Handles the confirm step of the employer change-address screen. It reads the entered address and
 * either opens a dialog for it or rebuilds the employee's payroll transfer with the new address.
 * In the second case it moves to the confirm screen with the transaction and a JSON payload.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogData
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.AddEmployeeConfirmItem
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.DatePeriod
import com.veltero.wallet.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.util.Date

class PayrollAddressChangeLambda(private val viewModel: PayrollEmployerChangeAddressViewModel) {

    suspend operator fun invoke() {
        val data = viewModel.data.requireValue()
        val changeEmployeeAddress = data.changeEmployeeAddress
        val addressState = viewModel.address.requireValue()
        // Only AddressState.Data with a non-null address passes; any other state throws
        // error_address. The address is checksummed, so both branches below use the checksummed
        // form.
        val address = ((addressState as? AddressState.Data)?.address)
            ?.toChecksumAddress()
            ?: throw UserFacingException(R.string.error_address)
        // With no employee address being changed, the dialog gets the new address; otherwise an
        // existing employee's entry is rebuilt.
        if (changeEmployeeAddress == null) {
            viewModel.navigateTo(
                R.id.action_payrollEmployerChangeAddressFragment_to_payrollEmployerChangeAddressDialog,
                PayrollEmployerChangeAddressDialogData(address)
            )
        } else {
            val employer = viewModel.employer.requireValue()
            val employeesInfo = employer.employeesInfo
            // The employee is matched by the old address, and the first match wins; no match
            // throws a user-facing error.
            val item = employeesInfo
                .find { it.employee?.address == changeEmployeeAddress }
                ?: throw UserFacingException(StringResource(R.string.error_address))
            // startTime and endTime are asserted non-null, so a missing one fails with a
            // null-pointer error rather than a user-facing message.
            val period = DatePeriod(
                Date(item.info.startTime!!),
                Date(item.info.endTime!!)
            )
            // The transfer reuses the stored salary, period and token, with the new address given
            // before the employee's current one.
            val transactionItem = viewModel.payrollEmployerAddEmployeeUseCase.transfer(
                employer,
                item.salary.toPlainString(),
                item.info.period!!,
                item.token!!,
                address,
                item.employee!!.address,
                period,
                false,
                viewModel.skipPayment.value
            )
            // The confirm payload is this JSON, with an employee copy carrying the new address and
            // the old one, which the back end drops; the stored item keeps the old one.
            val mapper = jacksonObjectMapper()
            val confirmData = mapper.writeValueAsString(
                AddEmployeeConfirmItem(
                    employer.network.salaryId!!,
                    item.employee!!.copy(address = address),
                    item.employee!!.address
                )
            )
            // The confirm item carries the transaction, the action_add_employee key and the JSON
            // built above.
            viewModel.navigateTo(
                R.id.action_payrollEmployerChangeAddressFragment_to_payrollEmployerAddEmployeeConfirmFragment,
                ConfirmTransactionItem(transactionItem, "action_add_employee", confirmData)
            )
        }
    }

}
