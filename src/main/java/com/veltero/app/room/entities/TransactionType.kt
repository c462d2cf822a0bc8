/*
 * Enumerates transaction kinds, each pairing a drawable resource id for its icon (src) with a
 * string resource id for its label (value).
 */
package com.veltero.app.room.entities

import androidx.annotation.Keep
import com.veltero.wallet.R

/**
 * Keep stops code shrinking from removing or renaming this enum, so its constant names stay
 * stable.
 */
@Keep
enum class TransactionType(
    val src: Int,
    val value: Int
) {
    INPUT(
        R.drawable.ic_operation_recive,
        R.string.input
    ),
    /**
     * SENT_TO_SELF reuses the swap icon, so the icon alone does not tell it apart from SWAP.
     */
    SENT_TO_SELF(
        R.drawable.ic_operation_swap,
        R.string.sent_to_self
    ),
    SEND(
        R.drawable.ic_operation_send,
        R.string.send
    ),
    SWAP(
        R.drawable.ic_operation_swap,
        R.string.swap
    ),
    BRIDGE(
        R.drawable.ic_operation_bridge,
        R.string.bridge
    ),
    /**
     * Among the SALARY_EMPLOYER entries, only bonus, fine, create and delete have icons of their
     * own; the rest reuse the send or receive icon.
     */
    SALARY_EMPLOYER_ADD_EMPLOYEE(
        R.drawable.ic_operation_send,
        R.string.add_employee
    ),
    SALARY_EMPLOYER_EDIT_EMPLOYEE(
        R.drawable.ic_operation_send,
        R.string.edit_employee
    ),
    SALARY_EMPLOYER_REMOVE_EMPLOYEE(
        R.drawable.ic_operation_send,
        R.string.remove_employee_with_out_name
    ),
    SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE(
        R.drawable.ic_company_add_bonus,
        R.string.add_bonus
    ),
    SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE(
        R.drawable.ic_company_add_fine,
        R.string.add_fine
    ),
    SALARY_EMPLOYER_COMPANY_CREATE(
        R.drawable.ic_company_create,
        R.string.company_create
    ),
    SALARY_EMPLOYER_COMPANY_DELETE(
        R.drawable.ic_company_delete,
        R.string.company_delete
    ),
    SALARY_EMPLOYER_COMPANY_DEPOSIT(
        R.drawable.ic_operation_send,
        R.string.company_deposit
    ),
    SALARY_EMPLOYER_COMPANY_WITHDRAW(
        R.drawable.ic_operation_recive,
        R.string.company_withdraw
    ),
    /**
     * WITHDRAW_ALL shares both icon and label with COMPANY_WITHDRAW, so the two look identical
     * wherever only src and value are shown.
     */
    SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL(
        R.drawable.ic_operation_recive,
        R.string.company_withdraw
    ),
    SALARY_EMPLOYER_CHANGE_ADDRESS(
        R.drawable.ic_operation_send,
        R.string.change_address
    ),
    SALARY_RECEIVE(
        R.drawable.ic_operation_recive,
        R.string.salary_receive
    ),
    WEB(
        R.drawable.ic_operation_send,
        R.string.web
    ),
    /**
     * CANCEL is the only entry that uses the error icon.
     */
    CANCEL(
        R.drawable.ic_operation_error,
        R.string.cancel
    ),
    SPEED_UP(
        R.drawable.ic_operation_speed_up,
        R.string.speed_up,
    ),
}
