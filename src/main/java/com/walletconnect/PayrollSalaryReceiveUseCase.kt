package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.usecases.cache.CacheUseCase

/** The employee's claim of the salary a company's contract owes (its pay() call), built over the network's RPCs. */
class PayrollSalaryReceiveUseCase(val cacheHolder: CacheUseCase, val web3jConnectManager: Web3jConnectManager) {
    suspend fun getSalaryReceive(
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        company: PayrollCompanyEntity,
        amount: java.math.BigDecimal,
    ): TransactionDataItem =
        web3jConnectManager.getNotNull(network.rpcs, SalaryReceiveTransactionBuilder(this, company, network, token, amount))
}
