package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Cancels the job of the current holder and switches to the next one. */
internal suspend fun JobHolder.replaceJob(next: JobHolder): JobHolder {
    // The current holder's job is cancelled before the next holder is returned, so the replaced
    // job does not keep running alongside it.
    handle.job.cancel()
    return next
}

/** Elvis between two Longs in a suspend fn. */
internal suspend fun coalesceLong(first: Long?, second: Long?): Long? = second ?: first

internal suspend fun List<AvailableNetworkEntity>?.matchTokensBySymbol(
    tokens: List<TokenInfoEntity>?,
): Collection<TokenInfoEntity> {
    if (this == null) return emptyList()
    // A network whose currency matches no token symbol is dropped. The set removes repeats when
    // several networks share a currency.
    val matched = mapNotNull { net -> tokens?.find { it.symbol == net.networkCurrency } }
    return matched.toSet()
}

internal suspend fun List<HomeMainWalletItem>.findWalletByAddress(
    wallet: WalletDataEntity?,
): HomeMainWalletItem? =
    find { it.address == wallet?.publicKey }

/** Tokens whose name contains the query, sorted; sorted again when the network has an id. */
internal suspend fun BalanceNetworkEntity?.filterTokensByName(name: String): List<BalanceTokenEntity> {
    // A null network or token list yields an empty list. The name match ignores case, and an empty
    // name keeps every token.
    var list = this?.tokens
        ?.filter { it.name.contains(name, true) }
        ?.sortedWith(TokenSortComparator(12))
        .orEmpty()

    if (!this?.id.isNullOrEmpty()) {
        // sortedWith is stable, so tokens that comparator 13 ranks equal keep the order set by
        // comparator 12.
        list = list.sortedWith(TokenSortComparator(13))
    }
    return list
}

/** Network selected and a name of 1 to 24 characters. */
internal suspend fun isValidNameLength(network: BalanceNetworkEntity?, name: String) =
    network != null && name.isNotEmpty() && name.length <= 24

/** Compound `!= X` predicate. */
internal suspend fun isOtherReserveWallet(merchant: PayMerchant?, address: String?) =
    ProtocolTypeParser.isValidAddress(address, null) &&
            address != merchant?.merchant?.reserveWallet

internal suspend fun collectFlow(collector: FlowCollector<Any?>, flow: Flow<Any?>) =
    collector.emitAll(flow)

/** Multiplies the second amount by the first; an unparsable first amount counts as zero. */
internal suspend fun multiplyAmounts(first: String, second: String): BigDecimal? {
    val left = first.toBigDecimalOrNull() ?: BigDecimal.ZERO
    return second.toBigDecimalOrNull()?.multiply(left)
}

internal suspend fun FlowCollector<Array<BigDecimal?>>.emitAmounts(
    amounts: Array<BigDecimal?>
) = emit(amounts)

/** True when the amount parses, is not zero and is covered by the token balance. */
internal suspend fun hasSufficientBalance(token: BalanceTokenEntity?, amount: String?): Boolean {
    val value = amount.parseAmount() ?: return false
    // A null or unparsable amount is rejected on the line above, and zero is rejected here. A null
    // token or balance also gives false.
    if (amount.parseAmount()?.compareTo(BigDecimal.ZERO) == 0) return false
    return token?.tokenBalance?.let { it.covers(value) } ?: false
}

/** Positive-amount token guard fused into a single expression. */
internal suspend fun hasPositiveAmount(
    token: BalanceTokenEntity?,
    amount: String?
): Boolean =
    (token != null && amount.parseAmount()?.let { it > BigDecimal.ZERO } == true)

/** Fused elvis for nullable tokens. */
internal suspend fun coalesceToken(first: BalanceTokenEntity?, second: BalanceTokenEntity?) =
    first ?: second

/** if/else selecting an employee name vs company name — branch fused with elvis fallback. */
internal suspend fun resolveEmployeeName(
    change: PayrollEmployerChangeAddressData?,
    company: EmployerCompanyItem?
): String {
    // With no change data the result is empty, even when the company has a name.
    if (change == null) return ""
    // The matching employee's name is used first, then the company name, then an empty string.
    return change.changeEmployeeAddress?.let { address ->
        company?.employeesInfo?.find { it.employee?.address == address }?.employee?.name
    } ?: company?.company?.name65 ?: ""
}

/** if/else selecting employer vs company address — branch folded into elvis. */
internal suspend fun resolveChangeAddress(
    change: PayrollEmployerChangeAddressData?,
    company: EmployerCompanyItem?
) =
    if (change == null) null
    else change.changeEmployeeAddress ?: company?.company?.employerAddress

/** Name-changed predicate fused with the empty check. */
internal suspend fun isNameChanged(value: String, company: EmployerCompanyItem?) =
    value.isNotEmpty() && value != company?.company?.name

/** Elvis between two strings, falling back to an empty one. */
internal suspend fun coalesceString(
    first: String?,
    second: String?
) = second ?: first ?: ""

/** Token fallback chain fused across item and company. */
internal suspend fun resolveToken(
    item: PayrollEmployerBalanceItem?,
    company: EmployerCompanyItem?
) = item?.token ?: company?.contractTokens?.firstOrNull()

internal suspend fun EmployerCompanyItem?.sumSalaryByToken(token: BalanceTokenEntity?): BigDecimal? {
    if (token == null) return null
    // Token addresses match ignoring case. Daily salaries are summed from zero, so 1.5 and 2.5
    // give 4.0. The result is null when no employee matches or the total does not exceed zero.
    return this?.employeesInfo?.filter { it.token?.address.equals(token.address, true) }
        ?.fold(BigDecimal.valueOf(0)) { acc, item -> acc.add(item.salaryOfDay) }
        ?.takeIf { it.exceeds(BigDecimal.ZERO) }
}

/**
 * Employees without an address are skipped. Every entry equal to the excluded address is removed.
 */
internal suspend fun EmployerCompanyItem?.employeeAddressesExcept(employee: EmployeeItem?): List<String> =
    this?.employeesInfo
        ?.mapNotNull { it.employee?.address }
        ?.filter { it != employee?.employee?.address }
        .orEmpty()

internal suspend fun EmployerCompanyItem?.findEmployeeByAddress(address: String?) =
    this?.employeesInfo?.find { it.employee?.address == address }

/** Address-dedup + display-name lookup chain as one list expression. */
internal suspend fun EmployerCompanyItem?.employeeNamesFromHistory(data: PayrollHistoryResponse?): List<String> {
    // toSet keeps first-seen order, so each employee address appears once in history order. An
    // address with no known employee is shown as itself.
    return data?.data
        ?.mapNotNull { it.employee }
        ?.toSet()
        ?.toList()
        ?.map { address ->
            this?.employeesInfo?.find {
                it.employee?.address == address
            }?.employee?.name ?: address
        }
        .orEmpty()
}

internal suspend fun EmployerCompanyItem?.matchHistoryTokens(data: PayrollHistoryResponse?): List<BalanceTokenEntity> {
    val network = this?.network ?: return emptyList()
    val tokens = network.tokens ?: return emptyList()
    // A known token is taken when its address contains the history address, ignoring case.
    // Duplicates are dropped, keeping first-seen order.
    return data?.data?.mapNotNull { it.token }
        ?.mapNotNull { address ->
            tokens.find { it.address.contains(address, true) }
        }
        ?.toSet()
        ?.toList()
        .orEmpty()
}

internal suspend fun replaceTokenIfNative(
    selectedToken: BalanceTokenEntity?,
    toNetworks: List<BalanceNetworkEntity>
) = toNetworks.firstOrNull { it.id == selectedToken?.networkId }
    ?.nativeToken?.address == selectedToken?.address

internal suspend fun List<BalanceNetworkEntity>.networksWithSymbol(token: BalanceTokenEntity?): List<BalanceNetworkEntity> {
    // A null token or symbol gives no networks. Networks with a null token list never match.
    val symbol = token?.symbol ?: return emptyList()
    return filter { network ->
        network.tokens.orEmpty().any { it.symbol == symbol }
    }
}

/** Elvis between two nullable networks, preferring the second. */
internal suspend fun coalesceNetwork(
    first: BalanceNetworkEntity?,
    second: BalanceNetworkEntity?
) = second ?: first
