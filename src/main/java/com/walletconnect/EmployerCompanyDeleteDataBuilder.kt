/*
 * Prepares an unsigned transaction whose call data is renounceOwnership() with no arguments, for
 * deleting an employer company. build encodes that call and asks the node for gas data through
 * getGasInfo, passing the current wallet address and walletAddress. It then packs the result into
 * a TransactionDataItem with a fresh UUID, the network's protocol type and native token, a single
 * Payroll display entry and a zero value.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigDecimal
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j

class EmployerCompanyDeleteDataBuilder(
    private val service: CacheWeb3Holder2,
    private val network: BalanceNetworkEntity,
    private val walletAddress: String,
    private val company: EmployerCompanyEntity
) {
    suspend fun build(web3j: Web3j): TransactionDataItem {
        val function = Function(
            "renounceOwnership",
            emptyList(),
            emptyList()
        )


        val encodedFunction = FunctionEncoder.encode(function)

        // A missing current wallet address becomes an empty string rather than failing, so both
        // the gas query and the item carry an empty sender.
        val myAddress = service.cacheUseCase.getCurrentWalletAddress().orEmpty()
        val uuid = UUID.randomUUID().toString()
        val protocolType = network.type
        val transactionType = TransactionType.SALARY_EMPLOYER_COMPANY_DELETE
        val nativeToken = network.nativeToken
        val gasInfo = web3j.getGasInfo(
            myAddress,
            walletAddress,
            encodedFunction
        )

        // The display entry falls back to "Company" and a fixed icon string when the company has
        // no name or icon URL.
        val to = listOf(
            TransactionDataTo.Payroll(
                company.name ?: "Company",
                company.iconUrl ?: "\ud83d\udcbc",
                walletAddress
            )
        )
        val value = BigDecimal.ZERO

        return TransactionDataItem(
            uuid,
            myAddress,
            protocolType,
            transactionType,
            walletAddress,
            null,
            network,
            nativeToken,
            gasInfo,
            false,
            to,
            value
        )
    }
}
