package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.DatePeriod
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.wallet.R
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j

class TransferUseCase(private val cacheUseCase: CacheUseCase, private val web3jConnectManager: Web3jConnectManager) {

    /**
     * Throws UserFacingException when the company has no contract address or the wage can't be
     * parsed with the token's decimals. Otherwise it returns what the add-employee transaction
     * yields over the network's RPCs.
     */
    suspend fun transfer(company: EmployerCompanyItem, wage: String, type: SalaryType, token: BalanceTokenEntity, employee: String, oldEmployeeAddress: String?, period: DatePeriod, isActive: Boolean, isNewEmployee: Boolean): TransactionDataItem {
        val sender = cacheUseCase.getCurrentWalletAddress().orEmpty()
        company.company?.contractAddress?.let { contractAddress ->
            (toBaseUnits(token.decimals, wage) ?: throw UserFacingException(StringResource(R.string.error_amount))).let { amount ->
                return web3jConnectManager.getNotNull(company.network.rpcs, EncodeAddEmployeeTransaction(this, employee, oldEmployeeAddress, token, type, amount, period, isNewEmployee, sender, isActive, contractAddress, company)::invoke)
            }
        } ?: run { throw UserFacingException(StringResource(R.string.error_contract_address)) }
    }


    /** Resolves ENS names of employees' addresses (a plain address stays as it is). */
    fun getENSResolver(web3j: Web3j) = EnsResolver(web3j)
}
