/*
 * Turns each value of an upstream flow into one display value for payroll, wallet balance,
 * slippage and token-approval screens. PayrollDetailsCollector wraps a downstream collector and an
 * integer kind that is fixed when it is built. Each emit casts the incoming value to the type that
 * kind expects, derives one field, list, flag or string resource from it, and emits exactly one
 * value downstream. mapDetails creates a new collector for each upstream element inside transform,
 * so nothing is kept between values. A value of the wrong type for the kind fails with a cast
 * exception.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsData
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.token.add.TokenAddData
import com.veltero.app.ui.fragment.transaction.approve.ApproveData
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitData
import com.veltero.wallet.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import java.math.BigDecimal

/**
 * Maps each upstream value to a single UI field, chosen by [kind], and forwards it downstream.
 */
class PayrollDetailsCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * The kind is checked on every call. Branches that cast with `as X?` let null through and emit
     * null or a fallback. Kinds 12, 14, 15, 19 to 22 and 24 cast to a non-null type, so a null
     * value throws.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                downstream.emit((value as PayrollEmployerEmployeeDetailsData?)?.employeeAddress)
            }

            1 -> {
                // The salary row is always added first, even when employeeData is null, in which
                // case its value and icon URL are null.
                val employeeData = value as EmployeeItem?
                val list = mutableListOf<PayrollEmployerEmployeeDetailsItem>()
                list.add(
                    PayrollEmployerEmployeeDetailsItem(
                        icon = null,
                        name = R.string.salary,
                        valueRes = employeeData?.salaryDesc,
                        iconUrl = employeeData?.token?.imageUrl,
                    )
                )
                val autoPay = employeeData?.employee?.autoPayPeriod
                // An auto-pay period of NONE is treated the same as a missing one, so no row is
                // added.
                if (autoPay != null && autoPay != AutoPayPeriod.NONE) {
                    list.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_repeat,
                            name = R.string.auto_payouts,
                            valueRes = autoPay.title,
                        )
                    )
                }
                val nextAutoDate = employeeData?.employee?.nextAutoPayDate
                if (nextAutoDate != null) {
                    list.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_next,
                            name = R.string.next_payment,
                            value = nextAutoDate,
                        )
                    )
                }
                val periodEnd = employeeData?.contractPeriod?.periodEnd
                if (periodEnd != null) {
                    list.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_calendar,
                            name = R.string.contract_ends,
                            value = periodEnd,
                        )
                    )
                }
                val contact = employeeData?.employee?.contact
                // An empty contact string is skipped like null, so the emitted list holds between
                // one and five rows.
                if (contact != null && contact.isNotEmpty()) {
                    list.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_purpose,
                            name = R.string.purpose,
                            value = contact,
                        )
                    )
                }
                // Rows keep a fixed order: salary, auto payouts, next payment, contract end,
                // purpose.
                downstream.emit(list)
            }

            2 -> {
                // Emits an empty string instead of null when any link in the chain is missing.
                downstream.emit((value as PayrollEmployerRemoveEmployeeData?)?.employee?.employee?.name65 ?: "")
            }

            3 -> {
                // Emits an empty list when employeesInfo is absent, while kind 4 emits null in the
                // same case.
                downstream.emit((value as EmployerCompanyItem?)?.employeesInfo ?: emptyList<Any>())
            }

            4 -> {
                val employeesInfo = (value as EmployerCompanyItem?)?.employeesInfo
                // For three employees this emits a resource with the arguments "3" and a plural
                // lookup of quantity 3. An empty list still produces a resource with a count of 0.
                downstream.emit(employeesInfo?.let {
                    StringResource(
                        R.string.s_s,
                        it.size.toString(),
                        IntPairArgs(
                            R.plurals.plurals_employee,
                            it.size
                        )
                    )
                })
            }

            5 -> {
                val data = value as PayrollEmployerFinesData?
                val address = data?.employee?.token?.address
                val contactToken =
                    if (data != null && address != null) {
                        // Addresses are compared ignoring case, and the first matching contract
                        // token wins. If nothing matches, or the data or address is missing, the
                        // result is null.
                        data.data.contractTokens.find { it.address.equals(address, true) }
                    } else null
                downstream.emit(contactToken)
            }

            6 -> {
                val response = value as PayrollHistoryResponse?
                downstream.emit(
                    response?.data?.mapNotNull { it.type }
                        ?.map {
                            // Entries with a null type are dropped, and names that match no
                            // PayType become UNDEFINED. The later toSet removes duplicates and
                            // keeps first-occurrence order, so two entries differing only in case,
                            // or several unknown names, each appear once.
                            PayType.values().find { type ->
                                type.name.equals(it, true)
                            } ?: PayType.UNDEFINED
                        }?.toSet()
                        ?.toList() ?: emptyList<PayType>()
                )
            }

            7 -> {
                downstream.emit((value as EmployerCompanyItem?)?.company?.iconUrl)
            }

            8 -> {
                // Emits null when the company has no contract tokens.
                downstream.emit((value as EmployerCompanyItem?)?.contractTokens?.firstOrNull())
            }

            9 -> {
                downstream.emit((value as PinExtra?)?.type)
            }

            10 -> {
                downstream.emit((value as WalletDataEntity?)?.publicKey)
            }

            11 -> {
                // A null address passes through as null without calling detectProtocol.
                val address = value as String?
                downstream.emit(address?.detectProtocol())
            }

            12 -> {
                downstream.emit(
                    buildList {
                        (value as List<BalanceNetworkEntity>).forEach {
                            // Flattens the token lists of all networks into one list, keeping
                            // network order. An empty input gives an empty list.
                            addAll(it.tokens)
                        }
                    }
                )
            }

            13 -> {
                // A null number is shown as an empty string.
                downstream.emit((value as Int?)?.toString() ?: "")
            }

            14 -> {
                // Non-numeric input yields null, meaning no error, rather than throwing. For
                // example, "51" gives the message with 50, while "50" and "abc" both give null.
                val stringValue = (value as String).toIntOrNull()
                downstream.emit(
                    if (stringValue != null && stringValue > 50)
                        StringResource(R.string.slippage_must_not_be_greater_s, 50)
                    else null
                )
            }

            15 -> {
                // Uses the same limit of 50 as kind 14, so the two must change together. "50" and
                // "-5" give true, while "51", "abc" and "" give false.
                val stringValue = (value as String).toIntOrNull()
                downstream.emit(
                    stringValue != null && stringValue <= 50
                )
            }

            16 -> {
                // Same result as kind 10.
                downstream.emit((value as WalletDataEntity?)?.publicKey)
            }

            17 -> {
                downstream.emit((value as TokenAddData?)?.network)
            }

            18 -> {
                downstream.emit((value as WalletDataEntity?)?.protocolType)
            }

            19 -> {
                val tokens = value as List<BalanceTokenEntity>
                // Kinds 19 to 21 take the name, image or symbol from the first token only, falling
                // back to an empty string when the list is empty.
                downstream.emit(tokens.firstOrNull()?.name ?: "")
            }

            20 -> {
                val tokens = value as List<BalanceTokenEntity>
                downstream.emit(tokens.firstOrNull()?.imageUrl ?: "")
            }

            21 -> {
                val tokens = value as List<BalanceTokenEntity>
                val symbol = tokens.firstOrNull()?.symbol ?: ""
                // Adds every token balance. For example, 1.5 and 2.25 sum to 3.75 before
                // formatting to at most three decimals with the symbol appended. An empty list
                // sums to zero with an empty symbol, so the text ends in a space.
                var totalAmount = tokens.fold(BigDecimal.ZERO) { acc, item ->
                    acc.plus(item.tokenBalance)
                }
                downstream.emit("${totalAmount.formatAmount(null, 3)} $symbol")
            }

            22 -> {
                val tokens = value as List<BalanceTokenEntity>
                // Adds the USD balances of all tokens the same way, then formats the total once.
                val totalUSD = tokens.fold(BigDecimal.ZERO) { acc, item ->
                    acc.plus(item.tokenBalanceUSD)
                }
                downstream.emit(totalUSD.formatUsd())
            }

            23 -> {
                val balanceNetwork = value as BalanceNetworkEntity?
                downstream.emit(
                    balanceNetwork?.type?.let {
                        // The when covers every ProtocolType, so adding a constant forces this
                        // mapping to be updated. Only ERC20 depends on a flag, and a null flag
                        // counts as false. A null network or type also gives false.
                        when (it) {
                            ProtocolType.ERC20 -> balanceNetwork.swap1inchNativeEnabled == true
                            ProtocolType.BEP20 -> false
                            ProtocolType.TRC20 -> true
                            ProtocolType.UNKNOWN -> false
                        }
                    } ?: false
                )
            }

            24 -> {
                val token = (value as List<BalanceTokenEntity>).firstOrNull()
                downstream.emit(
                    token?.symbol?.let {
                        StringResource(
                            R.string.your_transactions_with_s_will_be_displayed_here,
                            it
                        )
                    }
                )
            }

            25 -> {
                downstream.emit((value as ApproveData?)?.let {
                    StringResource(
                        R.string.approve_message,
                        it.tokenSymbol,
                        it.networkName
                    )
                })
            }

            26 -> {
                // Emits an empty string when there is no approve data or transaction.
                downstream.emit((value as ApproveData?)?.transaction?.getGasAmountValue() ?: "")
            }

            27 -> {
                downstream.emit((value as ApproveData?)?.transaction?.getGasUsdValue() ?: "")
            }

            28 -> {
                // A missing limit defaults to AllowAll.
                downstream.emit(
                    (value as ApproveLimit?) ?: ApproveLimit.AllowAll
                )
            }

            else -> {
                // Catches every kind not listed above, including negative ones. A Custom limit is
                // written without an exponent, so 1E+3 becomes "1000". Any other limit, or null,
                // gives an empty string.
                downstream.emit(
                    when (val limit = value as ApproveLimit?) {
                        is ApproveLimit.Custom -> {
                            limit.amount.toPlainString()
                        }

                        else -> {
                            ""
                        }
                    }
                )
            }
        }
    }
}

/** [this] flow's values mapped as the [kind] of PayrollDetailsCollector maps them. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<*>.mapDetails(kind: Int): Flow<T> = transform { PayrollDetailsCollector(this as FlowCollector<Any?>, kind).emit(it) }
