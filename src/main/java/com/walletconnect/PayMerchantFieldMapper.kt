/*
 * Wraps a downstream FlowCollector and transforms each incoming value before passing it on, with
 * the transformation fixed at construction by caseIndex. Each emit casts the value to the type its
 * case expects, derives a field, flag, list, total or string resource, and forwards the result to
 * collector. Cases 14 and 21 forward nothing when no balances can be built. Every other case
 * forwards exactly one value per input. A value of the wrong type for the chosen index makes the
 * cast throw, so the upstream flow has to match the index.
 */
package com.walletconnect

import com.veltero.app.managers.PayMerchants
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusData
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogData
import com.veltero.wallet.R

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Used as the collector of an upstream flow, so every upstream value passes through emit before it
 * reaches collector.
 */
class PayMerchantFieldMapper(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Indices 2, 6 and 10 share one mapping, and any index not listed here falls through to
        // the else branch.
        when (caseIndex) {
            0 -> mapCompanyName(value)
            // The cast is to non-null String, so a null value throws; otherwise "" gives false and
            // any other string gives true.
            1 -> collector.emit((value as String).isNotEmpty())
            2, 6, 10 -> mapMerchantsData(value)
            3 -> mapTelegram(value)
            4 -> {
                val pay = value as PayMerchant?
                val email = pay?.merchant?.email ?: ""
                collector.emit(email)
            }
            5 -> {
                val pay = value as PayMerchant?
                val emailNotifyEnabled = pay?.merchant?.emailNotifyEnabled ?: true
                collector.emit(emailNotifyEnabled)
            }
            7 -> {
                // Keeps only networks whose isAllowedForTarget is true, and an empty input gives
                // an empty list.
                val networks = (value as List<PayNetworksEntity>)
                    .filter { it.isAllowedForTarget }
                collector.emit(networks)
            }
            8 -> {
                val pay = value as PayMerchant?
                collector.emit(pay?.network)
            }
            9 -> {
                val pay = value as PayMerchant?
                collector.emit(pay?.token)
            }
            11 -> {
                val resId = (value as StringResource).id
                // Emits true only for the max_s and min_s resources; any other id gives false.
                collector.emit(resId == R.string.max_s || resId == R.string.min_s)
            }
            12 -> {
                // Emits false for a null item or a missing token. Otherwise the amount must pass
                // isAtLeast against minAmount and must not pass isGreaterThan against maxAmount. A
                // null maxAmount skips the upper check, so with minAmount 10 and no maxAmount only
                // 10 is checked.
                val value = (value as PayOrderTotalItem?)?.let {
                    val token = it.token
                    token != null &&
                            it.amount isAtLeast token.minAmount &&
                            token.maxAmount.let { maxAmount -> maxAmount == null || !(it.amount isGreaterThan maxAmount) }
                } ?: false
                collector.emit(value)
            }
            13 -> {
                val value = (value as PayOrderData?)?.let {
                    // Items are built in a fixed order: header, status, data, an optional items
                    // label, then one item per product. Null order data emits an empty list.
                    buildList {
                        add(
                            PayOrderDetailsHeaderItem(
                                networkIcon = it.network.icon,
                                tokenIcon = it.token.icon,
                                tokenSymbol = it.token.symbol,
                                amount = it.order.totalAmount
                            )
                        )
                        add(PayOrderDetailsStatusItem(it.order.status))
                        add(PayOrderDetailsDataItem(it))
                        // The label is added only when there are products to follow it.
                        if (it.order.products.isNotEmpty()) {
                            add(TextItem(StringResource(R.string.items)))
                        }
                        addAll(it.order.products.map(::PayOrderDetailsProductItem))
                    }
                } ?: emptyList<Any>()
                collector.emit(value)
            }
            14 -> {
                // For each contract token, this sums salaryOfDay over the employees whose token
                // address matches, ignoring case. For example, employees with 5 and 7 on a
                // matching address give 12, and a token with no matching employees gives 0.
                val balances = (value as EmployerCompanyItem?)?.let { cur ->
                    cur.contractTokens?.map {
                        val employees = cur.employeesInfo.filter {emp ->
                            emp.token?.address.equals(
                                it.address,
                                ignoreCase = true
                            )
                        }
                        val salary = employees.fold(0.toBigDecimal()) { acc, e -> acc + e.salaryOfDay }

                        PayrollEmployerBalanceItem(
                            token = it,
                            salaryOfDay = salary
                        )
                    }
                }
                // When the item is null or contractTokens is null, balances is null and nothing is
                // emitted.
                balances?.run { collector.emit(this) }
            }
            15 -> {
                val items = value as List<*>
                // Pairs the plural resource with the list size, so an empty list gives a count of
                // 0.
                collector.emit(IntPairArgs(R.plurals.plurals_works, items.size))
            }
            16 -> {
                val address = (value as WalletDataEntity?)?.publicKey
                collector.emit(address)
            }
            // A total that fails isAtLeast zero counts as zero; any other total is rounded half-up
            // to two decimals before it is added. For example, 1.005 adds 1.01 and -3 adds 0.
            17 -> {
                // get employees total balance
                val total = (value as List<EmployeeCompanyItem>).fold(0.toBigDecimal()) { acc, item ->
                    acc + (item.getTotalUsd()
                        .let { if (it isAtLeast BigDecimal.ZERO) it else null }
                        ?.setScale(2, RoundingMode.HALF_UP)
                        ?: BigDecimal.ZERO)
                }

                // The rounded sum is turned into text by formatUsd before it is emitted.
                collector.emit(total.formatUsd())
            }
            // Unlike case 17, salaries are summed with no sign check and no rounding.
            18 -> {
                // get employees total salary
                val total = (value as List<EmployeeCompanyItem>).fold(0.toBigDecimal()) { acc, item ->
                    acc + item.getSalaryUsd()
                }
                collector.emit(total.formatUsd())
            }
            19 -> {
                // Keeps only balances that carry a salaryId.
                val items = (value as List<BalanceNetworkEntity>).filter { it.salaryId != null }
                collector.emit(items)
            }
            20 -> {
                val cur = (value as EmployerCompanyItem?)
                val count = cur?.employeesInfo?.size ?: 0
                // A null item or zero employees gives the add_first_employee prompt. Three
                // employees give s_s filled with "3" and the employee plural for 3.
                val title = if (count > 0) {
                    StringResource(R.string.s_s, count.toString(), IntPairArgs(R.plurals.plurals_employee, count))
                } else {
                    StringResource(R.string.add_first_employee)
                }
                collector.emit(title)
            }
            21 -> {
                // Builds the same per-token daily salary totals as case 14, and is likewise
                // skipped when no balances can be built.
                val balances = (value as EmployerCompanyItem?)?.let { cur ->
                    cur.contractTokens?.map {
                        val employees = cur.employeesInfo.filter { emp ->
                            emp.token?.address.equals(
                                it.address,
                                ignoreCase = true
                            )
                        }
                        val salary = employees.fold(0.toBigDecimal()) { acc, e -> acc + e.salaryOfDay }

                        PayrollEmployerBalanceItem(
                            token = it,
                            salaryOfDay = salary
                        )
                    }
                }
                balances?.run { collector.emit(this) }
            }
            22 -> {
                val items = value as List<PayrollEmployerNetworksItem>?
                val hasCompany = items?.any { it.company != null } == true
                val resId = if (hasCompany) {
                    R.string.choose_team_network
                } else {
                    R.string.choose_team_create_network
                }
                collector.emit(StringResource(resId))
            }
            23 -> {
                val data = value as PayrollEmployerBonusData?
                val tokenAddress = data?.employee?.token?.address
                // Looks up the employee's token among the contract tokens by address, ignoring
                // case, and find returns the first match. The result is null when data, the
                // employee's token address or a match is missing.
                val token = if (data != null && tokenAddress != null) {
                    data.data.contractTokens.find {
                        it.address.equals(tokenAddress, ignoreCase = true)
                    }
                } else {
                    null
                }
                collector.emit(token)
            }
            24 -> {
                // Falls back to an empty string when the item, its company or the name is missing.
                val companyName = (value as EmployerCompanyItem?)?.company?.name.orEmpty()
                collector.emit(companyName)
            }
            25 -> {
                // Falls back to an empty string when the dialog data or its new address is null.
                val address = (value as PayrollEmployerChangeAddressDialogData?)?.newAddress.orEmpty()
                collector.emit(address)
            }
            26 -> {
                // Emits the company itself, or null when the item is null.
                collector.emit((value as EmployerCompanyItem?)?.company)
            }
            27 -> {
                // Falls back to an empty string when the entity or its email is null.
                val email = (value as EmployerCompanyEntity?)?.notificationEmail.orEmpty()
                collector.emit(email)
            }
            28 -> {
                // Falls back to an empty string when the entity or its telegram value is null.
                val telegramId = (value as EmployerCompanyEntity?)?.notificationTelegram.orEmpty()
                collector.emit(telegramId)
            }
            else -> {
                // Unlike case 24, a missing name is emitted as null rather than an empty string.
                val companyName = (value as EmployerCompanyItem?)?.company?.name
                collector.emit(companyName)
            }
        }
    }

    /**
     * Serves case 0 and falls back to an empty string when the merchant or company is missing.
     */
    private suspend fun mapCompanyName(value: Any?) {
        val companyName = (value as PayMerchant?)?.merchant?.company ?: ""
        collector.emit(companyName)
    }

    private suspend fun mapMerchantsData(value: Any?) {
        // The cast is non-null, so a null value throws. Empty and NotSupported both map to null,
        // Loading forwards its cache, and Data forwards its data.
        val pay = value as PayMerchants
        collector.emit(
            when (pay) {
                is PayMerchants.Empty,
                is PayMerchants.NotSupported -> null
                is PayMerchants.Loading -> pay.cache
                is PayMerchants.Data -> pay.data
            }
        )
    }

    private suspend fun mapTelegram(value: Any?) {
        // Serves case 3 and falls back to an empty string when the merchant or telegram is
        // missing.
        val telegram = (value as PayMerchant?)?.merchant?.telegram ?: ""
        collector.emit(telegram)
    }
}
