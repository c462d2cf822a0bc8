/*
 * Lists the kinds of payroll operation, each with a string resource for its label, a full icon and
 * a short icon; PAY, WITHDRAW and AUTOPAY share the same two icons.
 */
package com.veltero.app.ui.fragment.payroll.employee.adapters

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.walletconnect.PayrollEmployerTransaction

@Keep
enum class PayType(val value: Int, val icon: Int, val shortIcon: Int) {

    PAY(
        value = R.string.payout,
        icon = R.drawable.ic_send,
        shortIcon = R.drawable.ic_operation_send
    ),

    FINE(
        value = R.string.fine,
        icon = R.drawable.ic_add_fine,
        shortIcon = R.drawable.ic_company_add_fine
    ),

    BONUS(
        value = R.string.bonus,
        icon = R.drawable.ic_add_bonus,
        shortIcon = R.drawable.ic_company_add_bonus
    ),

    WITHDRAW(
        value = R.string.withdraw,
        icon = R.drawable.ic_send,
        shortIcon = R.drawable.ic_operation_send
    ),

    TRANSFER(
        value = R.string.transfer,
        icon = R.drawable.ic_receive,
        shortIcon = R.drawable.ic_operation_recive
    ),

    AUTOPAY(
        value = R.string.auto_payout,
        icon = R.drawable.ic_send,
        shortIcon = R.drawable.ic_operation_send
    ),

    /**
     * Jackson maps an unrecognised type here when the mapper reads unknown enum values as the
     * default; otherwise such input fails.
     */
    @JsonEnumDefaultValue
    UNDEFINED(
        value = R.string.undefined,
        icon = R.drawable.ic_repeat,
        shortIcon = R.drawable.ic_operation_swap
    );

    /**
     * An empty history gives an empty list.
     */
    companion object {
        /** The pay types the employer's history holds, each once, in their first order. */
        fun fromEmployerTransactions(transactions: List<PayrollEmployerTransaction>): List<PayType> =
            transactions.map { it.payType }.distinct()
    }
}
