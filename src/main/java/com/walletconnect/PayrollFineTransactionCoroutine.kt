/*
 * Builds the transaction record for an employer adding a fine to an employee, using a given Web3j
 * connection. The call data comes from encodeFine, and the sender is the current wallet address
 * from the cache. Gas info is queried for that call against the token address. The record gets a
 * random UUID id, the network, token and fee, and one payroll recipient labelled with the company.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType

import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

import org.web3j.protocol.Web3j

class PayrollFineTransactionCoroutine(
    private val useCase: CacheAndConnectionHolder,
    private val employeeAddress: String,
    private val amount: BigInteger,
    private val network: BalanceNetworkEntity,
    private val tokenAddress: String,
    private val token: BalanceTokenEntity,
    private val company: EmployerCompanyEntity,
    private val fee: BigDecimal
) : suspend (Web3j) -> TransactionDataItem {
    override suspend fun invoke(web3jConnect: Web3j): TransactionDataItem {
        val json = useCase.encodeFine(employeeAddress, amount)
        // A missing wallet address becomes an empty string, which is then used both as the
        // record's sender and in the gas query.
        val address = useCase.cacheUseCase.getCurrentWalletAddress().orEmpty()
        // A null company name or icon URL falls back to fixed default text, so the recipient entry
        // never holds null.
        val name = company.name ?: "Company"
        val iconUrl = company.iconUrl ?: "\uD83D\uDCBC"

        val transactionItemData = TransactionDataItem(
            UUID.randomUUID().toString(),
            address,
            network.type,
            TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
            tokenAddress,
            null,
            network,
            token,
            web3jConnect.getGasInfo(
                address,
                tokenAddress,
                json
            ),
            false,
            listOf(
                TransactionDataTo.Payroll(name, iconUrl, tokenAddress)
            ),
            (fee)
        )

        return transactionItemData
    }
}
