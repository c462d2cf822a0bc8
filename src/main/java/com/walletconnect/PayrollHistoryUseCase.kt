package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.usecases.cache.CacheUseCase

/** The employer's payroll actions on the company's network, as the back end lists them. */
class PayrollHistoryUseCase(val payrollRepository: PayrollRepository, val cacheUseCase: CacheUseCase) {
    /** Nothing without a company on a payroll network; actions in a token the network does not list are left out. */
    suspend operator fun invoke(company: EmployerCompanyItem?): List<PayrollEmployerTransaction> {
        val salaryId = company?.network?.salaryId ?: return emptyList()
        return payrollRepository.getEmployerHistory(salaryId).data.mapNotNull { entity ->
            company.network.tokens.firstOrNull { it.address.equals(entity.token, true) }
                ?.let { PayrollEmployerTransaction(entity, company, it) }
        }
    }
}

/** One action of the employer's history with the values its filters compare. */
data class PayrollEmployerTransaction(
    val entity: PayrollHistoryEntity,
    val company: EmployerCompanyItem,
    val token: BalanceTokenEntity,
) {
    val payType get() = entity.typeValue

    /** The day, as the date filter writes it ("dd.MM.yyyy"). */
    val date get() = entity.formatDate

    /** The employee's name in the company, else the address (empty for the employer's own actions). */
    val employee: String
        get() = company.company?.employees?.firstOrNull { it.address.equals(entity.employee, true) }?.name
            ?: entity.employee.orEmpty()
}

/** The history list's rows: a header for each day and the actions of that day under it. */
@Suppress("UNCHECKED_CAST")
fun List<PayrollEmployerTransaction>.toHistoryRows(): List<Any> = firstOrNull()?.let {
    EmployerHistoryLoader(null).invoke(it.company, PayrollHistoryResponse(map { t -> t.entity }, false, null), null, null, null, null, null) as List<Any>?
}.orEmpty()
